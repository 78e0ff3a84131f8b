package org.selviRo.iGen.ui.components.panels;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JButton;

/**
 * a button that lets the user choose an image file.
 */
public class FileButton extends JButton {

    /**
     * builds a new {@link FileButton}.
     *
     * @param name this button's name
     */
    public FileButton(String name) {
        super(name);
    }

    /**
     * @param file an image file
     * @return the image in the file, or {@code null} when it cannot be read
     */
    protected BufferedImage toImage(File file) {
        try {
            return ImageIO.read(file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
