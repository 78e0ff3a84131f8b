/*
 * Builds a Swing form with a colour button and a distance text field, and turns their current
 * values into a ChromaConfiguration when asked. The button opens a colour chooser and stores the
 * pick in the color field, which getConfiguration reads later. The distance field starts at 100.0
 * and is only accepted if it parses as a plain non-negative decimal. Both inputs sit in two
 * labelled horizontal rows added to the inherited innerPanel.
 */
package org.selviRo.iGen.ui.components.panels.keying;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.selviRo.iGen.procedure.Configuration;
import org.selviRo.iGen.procedure.InvalidConfigurationException;
import org.selviRo.iGen.procedure.chroma.ChromaConfiguration;
import org.selviRo.iGen.ui.components.panels.ConfigurationPanel;

/**
 * configuration panel for chroma keying.
 */
public class ChromaPanel extends ConfigurationPanel {

	private final JButton colorButton;
	/**
	 * Stays white until the user picks a colour, so a configuration built before any pick keys on
	 * white.
	 */
	private Color color = Color.WHITE;
	private final double defaultDistance = 100;
	private final JPanel textPanel = new JPanel();
	private final JTextField distanceText;
	private final Box colorBox = Box.createHorizontalBox();
	private final Box distanceBox = Box.createHorizontalBox();
	
	/**
	 * builds a new chroma panel.
	 */
	public ChromaPanel() {
		colorButton = new JButton("Select color chooser");
		distanceText = new JTextField();
		distanceText.setColumns(16);
		distanceText.setText(Double.toString(defaultDistance));
		textPanel.setLayout(new GridLayout());
		// Caps the distance field's row at the button's preferred size so the field doesn't
		// stretch across the horizontal box.
		textPanel.setMaximumSize(colorButton.getPreferredSize());
		colorButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Opens a modal dialog with the current color preselected; a chosen color is kept
				// and shown as the button background, a cancel keeps the previous one.
				Color chosen = JColorChooser.showDialog(null, "Choose Colour", color);
				if(chosen != null) {
					color = chosen;
					colorButton.setBackground(color);
				}
			}
		});
		addItems();
	}
	
	@Override
	public Configuration getConfiguration() throws InvalidConfigurationException {
		// Accepts digits with an optional fraction: "100", "100." and "2.5" pass, while "-1",
		// ".5", "1e3" and empty text fail, so parseDouble below never throws.
		if(distanceText.getText().matches("\\d+(\\.\\d*)?")) {
			return new ChromaConfiguration(color, Double.parseDouble(distanceText.getText()));
		} else {
			throw new InvalidConfigurationException("Error, please enter a valid distance");
		}
		
	}
	
	private void addItems() {
		colorBox.add(new JLabel("Color"));
		colorBox.add(Box.createHorizontalGlue());
		colorBox.add(colorButton);
		textPanel.add(distanceText);
		distanceBox.add(new JLabel("Distance"));
		// An empty panel acts as a spacer between the label and the field.
		distanceBox.add(new JPanel());
		distanceBox.add(textPanel);
		innerPanel.add(colorBox);
		innerPanel.add(distanceBox);
		add(innerPanel);
		
		
	}

}
