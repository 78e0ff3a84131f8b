/*
 * A button that, when clicked, opens a file chooser that lists only jpg, png and jpeg names. The
 * chosen file is converted by the inherited toImage and handed to the owning BackgroundPanel as
 * its background image.
 */
package org.selviRo.iGen.ui.components.panels.enhancement;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.selviRo.iGen.ui.components.panels.FileButton;

public class BackgroundFileButton extends FileButton {

    private final JFileChooser fileChooser;

    public BackgroundFileButton(String name, BackgroundPanel parent) {
        super(name);
        fileChooser = new JFileChooser();
        fileChooser.setFileFilter(new FileNameExtensionFilter("Images", "jpg",
                "png", "jpeg"));
        this.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                // With a null parent the dialog is not tied to any window. Cancelling or an error
                // returns something other than APPROVE_OPTION, so the panel keeps whatever image
                // it already had.
                int returnValue = fileChooser.showOpenDialog(null);
                if (returnValue == JFileChooser.APPROVE_OPTION) {
                    File file = fileChooser.getSelectedFile();
                    parent.setBackground(toImage(file));
                }
            }
        });
    }

}
