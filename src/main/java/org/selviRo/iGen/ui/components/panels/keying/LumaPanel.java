/*
 * Shows two sliders for a minimum and maximum brightness and converts them into a
 * LumaConfiguration. Each slider runs from 0 to 1000, starts at 500 and is labelled 0.0, 0.5 and
 * 1.0. getConfiguration divides each value by 1000 to get a fraction between 0 and 1.
 */
package org.selviRo.iGen.ui.components.panels.keying;

import java.util.Hashtable;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;

import org.selviRo.iGen.procedure.Configuration;
import org.selviRo.iGen.procedure.luma.LumaConfiguration;
import org.selviRo.iGen.ui.components.panels.ConfigurationPanel;

/**
 * configuration panel for luma keying.
 */
public class LumaPanel extends ConfigurationPanel {

	private final Box minBox;
	private final Box maxBox;
	/**
	 * One label table is shared by both sliders, so both show the same marks.
	 */
	private Hashtable<Integer, JLabel> markers = new Hashtable<>();
	private final JSlider minSlider = new JSlider(0, 1000, 500);
	private final JSlider maxSlider = new JSlider(0, 1000, 500);
	
	/**
	 * builds a new {@link LumaPanel}.
	 */
	public LumaPanel() {
		minBox = Box.createHorizontalBox();
		maxBox = Box.createHorizontalBox();
		minSlider.setPaintLabels(true);
		maxSlider.setPaintLabels(true);
		markers.put(0, new JLabel("0.0"));
		markers.put(500, new JLabel("0.5"));
		markers.put(1000, new JLabel("1.0"));
		minSlider.setLabelTable(markers);
		maxSlider.setLabelTable(markers);
		addComponents();
	}
	@Override
	public Configuration getConfiguration() {
		// Float division maps the slider's integer range onto 0..1, e.g. 250 becomes 0.25f.
		float minBright = minSlider.getValue() / 1000F;
		float maxBright = maxSlider.getValue() / 1000F;
		return new LumaConfiguration(minBright, maxBright);
	}
	
	private void addComponents() {
		minBox.add(new JLabel("Brightness(minimum)"));
		minBox.add(Box.createHorizontalGlue());
		minBox.add(minSlider);
		maxBox.add(new JLabel("Brightness(Maximum"));
		// An empty panel acts as a spacer between the label and the slider.
		maxBox.add(new JPanel());
		maxBox.add(maxSlider);
		innerPanel.add(minBox);
		innerPanel.add(maxBox);
		add(innerPanel);
	}

}
