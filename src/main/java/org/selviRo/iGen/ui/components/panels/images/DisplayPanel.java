/*
 * Shows a titled image: a label with the given name above an ImagePanel. The picture is loaded
 * from the class path under a fixed folder. The image panel is sized from 450 by 300 relative to
 * the parent window and keeps that proportion as the window resizes. setImage and getImage pass
 * straight through to it.
 */
package org.selviRo.iGen.ui.components.panels.images;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.selviRo.iGen.ui.components.Window;

public class DisplayPanel extends JPanel {

	private final ImagePanel imagePanel;
	private final JLabel textLabel;
	private final String imagePath = "/org/selviRo/iGen/ui/panels/images/";
	private final int width = 450;
	private final int height = 300;

	public DisplayPanel(String imageName, String name, Window parent) {
		BufferedImage image = null;
		try {
			// A read error is printed and leaves image null, and that null is what ImagePanel then
			// receives.
			image = ImageIO.read(getClass().getResource(imagePath + imageName));
		} catch (IOException e) {
			e.printStackTrace();
		}
		imagePanel = new ImagePanel(image, parent, width, height);
		textLabel = new JLabel(name);
		textLabel.setFont(new Font("TimesRoman", Font.PLAIN, 20));
		final JPanel textPanel = new JPanel();
		textPanel.setLayout(new GridLayout());
		textPanel.add(textLabel, BorderLayout.WEST);
		textPanel.setBackground(new Color(0, 0, 0, 0));
		final Box box = Box.createVerticalBox();
		box.add(textPanel);
		box.add(Box.createHorizontalGlue());
		box.add(imagePanel);
		this.add(box);
	}

	public void setImage(BufferedImage image) {
	    imagePanel.setImage(image);
	}

	public BufferedImage getImage()
    {
        return imagePanel.getImage();
    }
}
