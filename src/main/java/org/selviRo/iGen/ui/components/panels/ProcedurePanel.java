package org.selviRo.iGen.ui.components.panels;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JPanel;

import org.selviRo.iGen.ui.UIManager;

/**
 * a titled panel with a {@link ChoicePanel} above the {@link ConfigurationPanel} of the chosen
 * procedure, both laid in {@link #box}.
 */
public class ProcedurePanel extends JPanel {

    protected UIManager manager;
    protected ChoicePanel choicePanel;
    protected Box box;
    protected ConfigurationPanel config;

    /**
     * builds a new {@link ProcedurePanel}.
     *
     * @param name the title of this panel
     */
    public ProcedurePanel(String name) {
        setBorder(BorderFactory.createTitledBorder(name));
    }
}
