/*
 * Drives the real program through its Swing components as a user would. One instance is started
 * once for the whole class, and every case clicks buttons, chooses procedures and answers dialogs
 * in it, then reads the displayed images back. Component access goes through onEdt or run so that
 * it happens on the event thread. Clicks that open a modal dialog are posted with invokeLater
 * instead, because waiting on them would block until the dialog closed, and dialog then polls for
 * that dialog. Since cases share the window, each one loads its own input or chooses its procedure
 * itself.
 */
package org.selviRo.iGen.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.selviRo.iGen.Main;
import org.selviRo.iGen.ui.components.Window;
import org.selviRo.iGen.ui.components.panels.ConfigurationPanel;
import org.selviRo.iGen.ui.components.panels.images.DisplayPanel;

/**
 * drives the running program as a user does, through its buttons, choosers and dialogs.
 */
class IGenTest {

    private static final int WHITE = 0xFFFFFFFF;
    private static final int RED = 0xFFFF0000;
    private static final int BLUE = 0xFF0000FF;

    /**
     * Static so that one folder serves every case and the static helpers that write image files.
     */
    @TempDir
    static File folder;
    private static Window window;

    @BeforeAll
    static void start() throws Exception {
        Main.main(new String[0]);
        // Posted after the invokeLater in main, so it runs once UIManager's constructor has built
        // and shown the window.
        window = onEdt(() -> (Window) Frame.getFrames()[0]);
    }

    @Test
    void startShowsDisplaysAndProcedures() throws Exception {
        assertTrue(onEdt(window::isShowing));
        for (String label : new String[] { "Input", "Output" }) {
            assertEquals(1, find(JLabel.class, l -> l.getText().equals(label)).size());
        }
        for (String name : new String[] { "Load Input", "Revert", "Save" }) {
            // button throws when no such button exists, so this alone checks that each is present.
            button(name);
        }
        // One Apply per procedure panel: keying and enhancement.
        assertEquals(2, find(AbstractButton.class, b -> "Apply".equals(b.getText())).size());
    }

    @Test
    void loadInputShowsItInBothDisplays() throws Exception {
        load(32, 16, WHITE, RED);
        assertEquals(RED, input().getRGB(31, 0));
        // Loading puts one image into both displays, so the very same object is expected.
        assertSame(input(), output());
    }

    @Test
    void choosingAProcedureSwapsItsConfigurationPanel() throws Exception {
        assertEquals("LumaPanel", procedure(0, "Luma").getClass().getSimpleName());
        assertEquals("ChromaPanel", procedure(0, "Chroma").getClass().getSimpleName());
        assertEquals("TextPanel", procedure(1, "Text").getClass().getSimpleName());
        assertEquals("BackgroundPanel", procedure(1, "Background").getClass().getSimpleName());
        // Swapping replaces rather than adds, so there are still only two configuration panels.
        assertEquals(2, find(ConfigurationPanel.class, p -> true).size());
    }

    @Test
    void chromaKeyingMakesTheWhiteOfTheInputTransparentInTheOutput() throws Exception {
        load(32, 16, WHITE, RED);
        procedure(0, "Chroma");
        // The colour chooser is modal, so the click is posted and the dialog found afterwards;
        // after cancelling it, applying is expected to key the white left half.
        SwingUtilities.invokeLater(button("Select color chooser")::doClick);
        JDialog colors = dialog();
        run(find(colors, AbstractButton.class).stream().filter(b -> "Cancel".equals(b.getText())).findFirst().get()::doClick);
        run(button("Apply", 0)::doClick);
        // The white at (0, 0) lost its alpha, while the red right half and the input itself are
        // untouched, since keying works on a copy of the input.
        assertEquals(0, output().getRGB(0, 0) >>> 24);
        assertEquals(RED, output().getRGB(31, 15));
        assertEquals(WHITE, input().getRGB(0, 0));
    }

    @Test
    void chromaKeyingWithAnInvalidDistanceShowsAnErrorAndKeepsTheOutput() throws Exception {
        load(32, 16, WHITE, RED);
        BufferedImage before = output();
        ConfigurationPanel chroma = procedure(0, "Chroma");
        run(() -> find(chroma, JTextField.class).get(0).setText("abc"));
        assertEquals("Error, please enter a valid distance", error(button("Apply", 0)));
        // The failed apply leaves the same output object in place.
        assertSame(before, output());
    }

    @Test
    void lumaKeyingMakesTheBrightnessRangeTransparent() throws Exception {
        load(32, 16, WHITE, 0xFF808080);
        ConfigurationPanel luma = procedure(0, "Luma");
        // White, brightness 1.0, is expected inside the range these sliders set, and grey 0x80,
        // brightness 128/255 or about 0.5, outside it.
        run(() -> {
            find(luma, JSlider.class).get(0).setValue(900);
            find(luma, JSlider.class).get(1).setValue(1000);
        });
        run(button("Apply", 0)::doClick);
        assertEquals(0, output().getRGB(0, 0) >>> 24);
        assertEquals(0xFF808080, output().getRGB(31, 0));
    }

    @Test
    void backgroundPutsTheKeyedSubjectAtThePosition() throws Exception {
        load(20, 10, WHITE, RED);
        keyWhite();
        ConfigurationPanel background = procedure(1, "Background");
        SwingUtilities.invokeLater(button("Select Image...")::doClick);
        approve(write("background.png", 40, 30, BLUE, BLUE));
        // Index 4 is expected to be Bottom Right, giving the corner ((40 - 20) * 2 / 2, (30 - 10)
        // * 2 / 2) = (20, 20).
        run(() -> find(background, JComboBox.class).get(0).setSelectedIndex(4));
        run(button("Apply", 1)::doClick);
        // The output takes the background's width, not the input's.
        assertEquals(40, output().getWidth());
        // The red half covers x 30 to 39 and y 20 to 29; (20, 20) lies under the keyed white half
        // and shows blue, and (0, 0) lies outside the subject.
        assertEquals(RED, output().getRGB(39, 29));
        assertEquals(BLUE, output().getRGB(20, 20));
        assertEquals(BLUE, output().getRGB(0, 0));
    }

    @Test
    void backgroundWithoutAnImageShowsAnError() throws Exception {
        load(20, 10, WHITE, RED);
        procedure(1, "Background");
        assertEquals("Error, please select a background image !", error(button("Apply", 1)));
    }

    @Test
    void textIsDrawnAtThePosition() throws Exception {
        load(400, 200, WHITE, WHITE);
        ConfigurationPanel text = procedure(1, "Text");
        run(() -> find(text, JSpinner.class).get(0).setValue(40));
        run(button("Apply", 1)::doClick);
        int black = 0;
        // Counts pure black pixels in a 200x80 box around the centre of the 400x200 image, where
        // the text is expected; the corners must stay white.
        for (int x = 100; x < 300; x++) {
            for (int y = 60; y < 140; y++) {
                black += output().getRGB(x, y) == 0xFF000000 ? 1 : 0;
            }
        }
        assertTrue(black > 100);
        assertEquals(WHITE, output().getRGB(0, 0));
        assertEquals(WHITE, output().getRGB(399, 199));
    }

    @Test
    void textWithANegativeSizeShowsAnError() throws Exception {
        ConfigurationPanel text = procedure(1, "Text");
        run(() -> find(text, JSpinner.class).get(0).setValue(-1));
        assertEquals("Error, font size cant be negative", error(button("Apply", 1)));
    }

    @Test
    void revertPutsTheInputBackIntoTheOutput() throws Exception {
        load(32, 16, WHITE, RED);
        keyWhite();
        // Keying gives the output a new image object, so the two differ before Revert.
        assertFalse(input() == output());
        run(button("Revert")::doClick);
        assertSame(input(), output());
    }

    @Test
    void saveWritesTheOutputAsPngAndCancelWritesNothing() throws Exception {
        load(32, 16, WHITE, RED);
        keyWhite();
        File file = new File(folder, "saved.png");
        SwingUtilities.invokeLater(button("Save")::doClick);
        run(chooser()::cancelSelection);
        // An empty task waits for the events queued so far before the file is checked.
        run(() -> { });
        assertFalse(file.exists());
        SwingUtilities.invokeLater(button("Save")::doClick);
        approve(file);
        BufferedImage saved = ImageIO.read(file);
        // The saved PNG keeps the alpha, so the keyed white is still transparent when read back.
        assertEquals(0, saved.getRGB(0, 0) >>> 24);
        assertEquals(RED, saved.getRGB(31, 15));
    }

    /** Loads an image whose left half has one colour and right half another through Load Input. */
    private static void load(int width, int height, int left, int right) throws Exception {
        // nanoTime gives each load its own file name in the shared folder.
        File file = write("input" + System.nanoTime() + ".png", width, height, left, right);
        // Load Input opens a modal file chooser, so the click is posted and approve answers it.
        SwingUtilities.invokeLater(button("Load Input")::doClick);
        approve(file);
    }

    /** Applies chroma keying with the panel's defaults, which key out white. */
    private static void keyWhite() throws Exception {
        procedure(0, "Chroma");
        run(button("Apply", 0)::doClick);
    }

    private static File write(String name, int width, int height, int left, int right) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Columns below width / 2 take the left colour: for width 32, x 0 to 15 are left
                // and 16 to 31 right.
                image.setRGB(x, y, x < width / 2 ? left : right);
            }
        }
        File file = new File(folder, name);
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Chooses a procedure in the keying (0) or enhancement (1) chooser and returns its panel. */
    private static ConfigurationPanel procedure(int chooser, String name) throws Exception {
        // The two procedure choosers are told apart from other combo boxes by having two items; in
        // tree order index 0 is keying and 1 enhancement.
        run(() -> find(JComboBox.class, c -> c.getItemCount() == 2).get(chooser).setSelectedItem(name));
        // With one configuration panel per procedure panel, the same index picks the panel just
        // swapped in.
        return onEdt(() -> find(ConfigurationPanel.class, p -> true).get(chooser));
    }

    private static BufferedImage input() throws Exception {
        // find lists in tree order, so the input display comes before the output one.
        return onEdt(() -> find(DisplayPanel.class, p -> true).get(0).getImage());
    }

    private static BufferedImage output() throws Exception {
        return onEdt(() -> find(DisplayPanel.class, p -> true).get(1).getImage());
    }

    private static AbstractButton button(String text) throws Exception {
        return button(text, 0);
    }

    private static AbstractButton button(String text, int index) throws Exception {
        // The index counts buttons with the same text in tree order, so Apply 0 belongs to keying
        // and Apply 1 to enhancement.
        return onEdt(() -> find(AbstractButton.class, b -> text.equals(b.getText())).get(index));
    }

    /** Clicks the button and returns the message of the error dialog that it opens. */
    private static String error(AbstractButton button) throws Exception {
        // Posted, not waited on, because the error dialog is modal.
        SwingUtilities.invokeLater(button::doClick);
        JDialog dialog = dialog();
        return onEdt(() -> {
            String message = (String) find(dialog, JOptionPane.class).get(0).getMessage();
            // Disposing the dialog lets the posted click return.
            dialog.dispose();
            return message;
        });
    }

    private static void approve(File file) throws Exception {
        JFileChooser chooser = chooser();
        run(() -> {
            // Setting the file and approving closes the chooser as if the user had picked that
            // file.
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
        // Waits for the events queued so far, so the click's work on the chosen file can finish
        // before the caller reads results.
        run(() -> { });
    }

    private static JFileChooser chooser() throws Exception {
        JDialog dialog = dialog();
        // The dialog is a separate window, so the chooser is searched from it and not from the
        // main window.
        return onEdt(() -> find(dialog, JFileChooser.class).get(0));
    }

    /** Waits for the modal dialog that the last click opens. */
    private static JDialog dialog() throws Exception {
        // Polls every 50 ms, up to 100 times or about five seconds, for the first showing JDialog;
        // the window list is read on the event thread.
        for (int i = 0; i < 100; i++) {
            for (java.awt.Window shown : onEdt(java.awt.Window::getWindows)) {
                if (shown instanceof JDialog && shown.isShowing()) {
                    return (JDialog) shown;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog opened");
    }

    private static <T> List<T> find(Class<T> type, Predicate<T> test) {
        // Searches only the main window; dialogs are separate windows and need find with the
        // dialog as root.
        return find(window, type).stream().filter(test).collect(Collectors.toList());
    }

    /** Lists the components of a type under the root, depth first. */
    private static <T> List<T> find(Container root, Class<T> type) {
        // Pre-order: a component comes before its children and earlier siblings before later ones,
        // which the index-based lookups rely on.
        List<T> found = new ArrayList<>();
        for (Component child : root.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(find((Container) child, type));
            }
        }
        return found;
    }

    private static <T> T onEdt(Callable<T> task) throws Exception {
        // A FutureTask carries the value, or a failure wrapped in an ExecutionException, back from
        // the event thread; get blocks until the task has run.
        FutureTask<T> future = new FutureTask<>(task);
        SwingUtilities.invokeLater(future);
        return future.get();
    }

    private static void run(Runnable task) throws Exception {
        // invokeAndWait blocks the caller until the task has run, so it cannot be used for a click
        // that opens a modal dialog.
        SwingUtilities.invokeAndWait(task);
    }
}
