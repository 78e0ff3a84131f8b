/*
 * Builds the control row of an enhancement step from the inherited procedure chooser, the
 * inherited apply button and two extra buttons. The procedure names given to the chooser's parent
 * class are Background and Text. Revert asks the main panel to revert, and Save asks the UI
 * manager to save the file.
 */
package org.selviRo.iGen.ui.components.panels.enhancement;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;

import org.selviRo.iGen.ui.UIManager;
import org.selviRo.iGen.ui.components.panels.ChoicePanel;
import org.selviRo.iGen.ui.components.panels.MainPanel;

public class EnhancementChoicePanel extends ChoicePanel {

    private final JButton revertButton;
    private final JButton saveButton;

    public EnhancementChoicePanel(MainPanel mainPanel, UIManager manager,
                                  EnhancementPanel parent) {

        // Background and Text are the procedure names handed to ChoicePanel, in that order.
        super(mainPanel, manager, parent, new String[] { "Background", "Text" });
        revertButton = new JButton("Revert");
        saveButton = new JButton("Save");
        revertButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                mainPanel.revert();
            }
        });
        saveButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                manager.saveFile();
            }
        });
        // Glue between each pair of controls spreads the four controls evenly across the row.
        box.add(procedureChooser);
        box.add(Box.createHorizontalGlue());
        box.add(revertButton);
        box.add(Box.createHorizontalGlue());
        box.add(apply);
        box.add(Box.createHorizontalGlue());
        box.add(saveButton);
        this.add(box);
    }

}
