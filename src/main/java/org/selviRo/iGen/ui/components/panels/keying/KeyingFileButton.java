package org.selviRo.iGen.ui.components.panels.keying;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.selviRo.iGen.ui.components.panels.FileButton;
import org.selviRo.iGen.ui.components.panels.MainPanel;

/**
 * represents a {@link FileButton} with the input image of the procedures.
 */
public class KeyingFileButton extends FileButton {

	private final JFileChooser fileChooser = new JFileChooser();
	private File file;
	
	/**
	 * builds a new {@link KeyingFileButton}.
	 * @param name this button's name
	 * @param mainPanel the {@code MainPanel} that receives the loaded input image
	 */
	public KeyingFileButton(String name, MainPanel mainPanel) {
		super(name);
		// The chooser lists only jpg, png and jpeg files while this filter is selected.
		fileChooser.setFileFilter(new FileNameExtensionFilter("Images", "jpg", "png", "jpeg"));
		addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				int returnValue = fileChooser.showOpenDialog(null);
				// Cancelling or an error leaves the stored file and the current input image
				// unchanged.
				if (returnValue == JFileChooser.APPROVE_OPTION) {
					// Each approved choice replaces the stored file before the image is loaded
					// into the main panel.
					file = fileChooser.getSelectedFile();
					mainPanel.setInputImage(toImage(file));
				}
			}
		});
	}
}
