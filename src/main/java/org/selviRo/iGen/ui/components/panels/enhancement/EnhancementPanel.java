/*
 * Assembles an enhancement step as a vertical stack: the choice row on top and a configuration
 * panel below it. The choice panel receives this panel as its parent.
 */
package org.selviRo.iGen.ui.components.panels.enhancement;

import javax.swing.Box;
import javax.swing.BoxLayout;

import org.selviRo.iGen.ui.UIManager;
import org.selviRo.iGen.ui.components.panels.MainPanel;
import org.selviRo.iGen.ui.components.panels.ProcedurePanel;

public class EnhancementPanel extends ProcedurePanel {

    public EnhancementPanel(String name, final MainPanel mainPanel,
            final UIManager manager) {
        super(name);
        this.manager = manager;
        choicePanel = new EnhancementChoicePanel(mainPanel, manager, this);
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        box = Box.createVerticalBox();
        // The background settings are the configuration shown when the step first appears.
        config = new BackgroundPanel();
        box.add(choicePanel);
        box.add(config);
        box.add(Box.createHorizontalGlue());
        this.add(box);
    }

}
