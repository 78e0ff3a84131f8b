package org.selviRo.iGen.ui.components.panels;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

import org.selviRo.iGen.ui.UIManager;
import org.selviRo.iGen.ui.components.Window;
import org.selviRo.iGen.ui.components.panels.enhancement.EnhancementPanel;
import org.selviRo.iGen.ui.components.panels.images.DisplayPanel;
import org.selviRo.iGen.ui.components.panels.keying.KeyingPanel;

/**
 * holds the input and output displays above the keying and enhancement panels.
 */
public class MainPanel extends JPanel {

    private final DisplayPanel input;
    private final DisplayPanel output;

    /**
     * builds a new {@link MainPanel}.
     *
     * @param window the window the displays scale with
     * @param manager the UI manager
     */
    public MainPanel(Window window, UIManager manager) {
        super(new BorderLayout());
        input = new DisplayPanel("placeholder.png", "Input", window);
        output = new DisplayPanel("placeholder.png", "Output", window);
        final JPanel displays = new JPanel(new GridLayout(1, 2));
        displays.add(input);
        displays.add(output);
        final JPanel procedures = new JPanel(new GridLayout(1, 2));
        procedures.add(new KeyingPanel("Keying", this, manager));
        procedures.add(new EnhancementPanel("Enhancement", this, manager));
        add(displays, BorderLayout.CENTER);
        add(procedures, BorderLayout.SOUTH);
    }

    /**
     * shows the given image as input and as output.
     *
     * @param image the loaded image
     */
    public void setInputImage(BufferedImage image) {
        input.setImage(image);
        output.setImage(image);
    }

    /**
     * puts the input image back into the output.
     */
    public void revert() {
        output.setImage(input.getImage());
    }

    public BufferedImage getInputImage() {
        return input.getImage();
    }

    public BufferedImage getOutputImage() {
        return output.getImage();
    }

    public void setOutputImage(BufferedImage image) {
        output.setImage(image);
    }
}
