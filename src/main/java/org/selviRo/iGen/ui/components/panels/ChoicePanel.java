package org.selviRo.iGen.ui.components.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.selviRo.iGen.procedure.BufferedScreenImage;
import org.selviRo.iGen.procedure.Configuration;
import org.selviRo.iGen.procedure.InvalidConfigurationException;
import org.selviRo.iGen.ui.UIManager;
import org.selviRo.iGen.ui.components.panels.enhancement.BackgroundPanel;
import org.selviRo.iGen.ui.components.panels.enhancement.TextPanel;
import org.selviRo.iGen.ui.components.panels.keying.ChromaPanel;
import org.selviRo.iGen.ui.components.panels.keying.LumaPanel;
import org.selviRo.screengen.base.Keying;
import org.selviRo.screengen.base.ScreenImage;
import org.selviRo.screengen.base.ScreenImageEnhancement;

/**
 * lets the user choose a procedure and apply it; the subclasses lay out {@link #box}.
 */
public class ChoicePanel extends JPanel {

    protected final Box box = Box.createHorizontalBox();
    protected final JComboBox<String> procedureChooser;
    protected final JButton apply = new JButton("Apply");

    /**
     * builds a new {@link ChoicePanel}.
     *
     * @param mainPanel the {@code MainPanel} whose images the procedures work on
     * @param manager the UI manager
     * @param parent the procedure panel whose configuration panel follows the chooser
     * @param names the names of the procedures to choose from
     */
    public ChoicePanel(MainPanel mainPanel, UIManager manager, ProcedurePanel parent, String[] names) {
        procedureChooser = new JComboBox<>(names);
        procedureChooser.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The new configuration panel takes the old one's spot in the parent's box.
                int index = parent.box.getComponentZOrder(parent.config);
                parent.box.remove(index);
                parent.config = createConfigurationPanel((String) procedureChooser.getSelectedItem());
                parent.box.add(parent.config, index);
                parent.revalidate();
                parent.repaint();
            }
        });
        apply.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    Configuration configuration = parent.config.getConfiguration();
                    // A keying starts again from the input, an enhancement builds on the output.
                    ScreenImage result = configuration instanceof Keying keying
                            ? keying.process(new BufferedScreenImage(mainPanel.getInputImage()))
                            : ((ScreenImageEnhancement) configuration)
                                    .enhance(new BufferedScreenImage(mainPanel.getOutputImage()));
                    mainPanel.setOutputImage(((BufferedScreenImage) result).getImage());
                } catch (InvalidConfigurationException exception) {
                    JOptionPane.showMessageDialog(ChoicePanel.this, exception.getMessage(), "Error",
                            JOptionPane.ERROR_MESSAGE);
                }
            }
        });
    }

    private static ConfigurationPanel createConfigurationPanel(String name) {
        switch (name) {
            case "Chroma":
                return new ChromaPanel();
            case "Luma":
                return new LumaPanel();
            case "Background":
                return new BackgroundPanel();
            default:
                return new TextPanel();
        }
    }
}
