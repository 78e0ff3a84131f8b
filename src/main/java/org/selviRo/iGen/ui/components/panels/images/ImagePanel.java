/*
 * Draws an image stretched to fill the panel and keeps the panel a fixed fraction of its parent
 * window. The window-to-requested-size ratios are fixed at construction. On each window resize a
 * smooth-scaled copy of the source image is made, and getPreferredSize reports the same scaled
 * size. The source is kept apart from the drawn copy, so each rescale starts from the original
 * rather than from an earlier copy.
 */
package org.selviRo.iGen.ui.components.panels.images;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

import org.selviRo.iGen.ui.components.Window;

public class ImagePanel extends JPanel {

    private BufferedImage sourceImage;
    private BufferedImage image;
    private final double widthRatio;
    private final double heightRatio;
    private final Window parent;

    public ImagePanel(BufferedImage image, Window parent, int width,
            int height) {
        this.sourceImage = image;
        this.image = image;
        this.parent = parent;
        // For example, a 900 by 600 window with 450 by 300 requested gives both ratios as 2, so
        // the panel stays half the window in each direction.
        widthRatio = parent.getWidth() / ((double) width);
        heightRatio = parent.getHeight() / ((double) height);
        // keep the image scaled in proportion to the window
        parent.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent componentEvent) {
                resizeImage((int) (parent.getWidth() / widthRatio),
                        (int) (parent.getHeight() / heightRatio));
            }
        });
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Copies the whole current image into the full panel bounds, stretching it whenever the
        // panel and image sizes differ.
        g.drawImage(image, 0, 0, this.getWidth(), this.getHeight(), 0, 0,
                image.getWidth(null), image.getHeight(null), null);
    }

    private void resizeImage(int newWidth, int newHeight) {

        Image scaledImage = sourceImage.getScaledInstance(newWidth, newHeight,
                Image.SCALE_SMOOTH);
        BufferedImage resized = new BufferedImage(newWidth, newHeight,
                BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = resized.createGraphics();
        g.drawImage(scaledImage, 0, 0, null);
        g.dispose();
        image = resized;
        repaint();
        revalidate();

    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension((int) (parent.getWidth() / widthRatio),
                (int) (parent.getHeight() / heightRatio));
    }

    public void setImage(BufferedImage image)
    {
        // Replacing the source also resets the drawn copy to the unscaled image until the window
        // is next resized.
        sourceImage = image;
        this.image = image;
        this.repaint();
    }
    public BufferedImage getImage()
    {
        return sourceImage;
    }

}
