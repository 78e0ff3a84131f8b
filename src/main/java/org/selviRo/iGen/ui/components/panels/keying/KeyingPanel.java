package org.selviRo.iGen.ui.components.panels.keying;

import javax.swing.Box;
import javax.swing.BoxLayout;

import org.selviRo.iGen.ui.UIManager;
import org.selviRo.iGen.ui.components.panels.MainPanel;
import org.selviRo.iGen.ui.components.panels.ProcedurePanel;

/**
 * represents the panel in which the user can configure the input parameters of processes.
 */
public class KeyingPanel extends ProcedurePanel {

	/**
	 * builds a new {@link KeyingPanel} based on the given String name.
	 * 
	 * @param name the title of this panel
	 * @param mainPanel the {@code MainPanel} of the UI
	 * @param manager the UI manager
	 */
	public KeyingPanel(String name, MainPanel mainPanel, UIManager manager) {
		super(name);
		this.manager = manager;
		// Vertical layout stacks the choice panel above the configuration panel.
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		box = Box.createVerticalBox();
		choicePanel = new KeyingChoicePanel(mainPanel, manager, this);
		// The chroma configuration is the one shown after construction; the choice panel receives
		// this panel as its parent.
		config = new ChromaPanel();
		box.add(choicePanel);
		box.add(config);
		box.add(Box.createHorizontalGlue());
		add(box);
	}
}
