package org.selviRo.iGen.ui;

import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.selviRo.iGen.procedure.BufferedScreenImage;
import org.selviRo.iGen.ui.components.Window;
import org.selviRo.iGen.ui.components.panels.MainPanel;

/**
 * creates the window with the main panel in it and saves the output image.
 */
public class UIManager {

    private final Window window = new Window("iGen");
    private final MainPanel mainPanel = new MainPanel(window, this);
    private final JFileChooser fileChooser = new JFileChooser();

    /**
     * builds the UI and shows it.
     */
    public UIManager() {
        window.add(mainPanel);
        window.setVisible(true);
    }

    /**
     * writes the output image as PNG to the file the user approves; cancelling writes nothing.
     */
    public void saveFile() {
        if (fileChooser.showSaveDialog(window) == JFileChooser.APPROVE_OPTION) {
            try {
                new BufferedScreenImage(mainPanel.getOutputImage()).save(fileChooser.getSelectedFile().getPath());
            } catch (IOException e) {
                JOptionPane.showMessageDialog(window, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
