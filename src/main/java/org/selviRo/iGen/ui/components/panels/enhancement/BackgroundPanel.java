/*
 * Collects the settings for a background step and turns them into a BackgroundConfiguration. The
 * settings are an image chosen through the file button and a position picked from a combo box. The
 * button calls back setBackground, so the image is held here until getConfiguration reads it
 * together with the current position choice.
 */
package org.selviRo.iGen.ui.components.panels.enhancement;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.selviRo.iGen.procedure.Configuration;
import org.selviRo.iGen.procedure.InvalidConfigurationException;
import org.selviRo.iGen.procedure.background.BackgroundConfiguration;
import org.selviRo.iGen.ui.components.panels.ConfigurationPanel;

public class BackgroundPanel extends ConfigurationPanel {

    private BufferedImage background;
    /**
     * Passing this while fields are still being initialised only gives the button a reference for
     * its click listener, so the unfinished panel is not touched until a file is chosen.
     */
    private final BackgroundFileButton fileButton = new BackgroundFileButton(
            "Select Image...", this);
    private final Box backgroundBox;
    private final Box positionBox;
    /**
     * Caps the chooser at the file button's preferred size so the horizontal box cannot stretch it
     * across the whole row.
     */
    private final JComboBox positionChooser = new JComboBox(getPositions()) {
        @Override
        public Dimension getMaximumSize() {
            return fileButton.getPreferredSize();
        }
    };

    public BackgroundPanel() {
        backgroundBox = Box.createHorizontalBox();
        positionBox = Box.createHorizontalBox();

        backgroundBox.add(new JLabel("BackgroundImage"));
        backgroundBox.add(Box.createHorizontalGlue());
        backgroundBox.add(fileButton);
        positionBox.add(new JLabel("Position"));
        // The empty panel takes the place the glue has in the other row, filling the space between
        // label and chooser.
        positionBox.add(new JPanel());
        positionBox.add(positionChooser);

        innerPanel.add(backgroundBox);
        innerPanel.add(positionBox);

        this.add(innerPanel);

    }

    @Override
    public Configuration getConfiguration() throws InvalidConfigurationException {
        // There is no default image, so a configuration is refused until an image has been picked.
        if (background == null)
            throw new InvalidConfigurationException("Error, please select a background image !");
        System.out.println(positionChooser.getSelectedItem().toString());
        System.out.println(this.getPosition(positionChooser.getSelectedItem().toString()));
        // The selected label is mapped to a Position by the inherited getPosition before the
        // configuration is built.
        return new BackgroundConfiguration(background, this.getPosition(positionChooser.getSelectedItem().toString()));
    }

    public void setBackground(BufferedImage image) {
        background = image;
    }

}
