package org.selviRo.iGen.ui.components.panels.keying;

import javax.swing.Box;

import org.selviRo.iGen.ui.UIManager;
import org.selviRo.iGen.ui.components.panels.ChoicePanel;
import org.selviRo.iGen.ui.components.panels.MainPanel;

/**
 * provides configuration in order to choose which procedure is used.
 *
 */
public class KeyingChoicePanel extends ChoicePanel{

	protected KeyingFileButton fileButton;
	
	/**
	 * builds a new {@link KeyingChoicePanel}.
	 * @param mainPanel the {@code MainPanel} of the UI
	 * @param manager the UI manager
	 * @param parent the keying panel containing this panel
	 */
	public KeyingChoicePanel(MainPanel mainPanel, UIManager manager, KeyingPanel parent) {
		// "Chroma" and "Luma" are the procedure names handed to the superclass.
		super(mainPanel, manager, parent, new String[]{"Chroma", "Luma"});
		fileButton = new KeyingFileButton("Load Input", mainPanel);
		// The order of adds sets the left-to-right layout: file button, procedure chooser, apply
		// button, with glue spreading them apart.
		box.add(fileButton);
		box.add(Box.createHorizontalGlue());
		box.add(procedureChooser);
		box.add(Box.createHorizontalGlue());
		box.add(apply);
		add(box);
	}
}
