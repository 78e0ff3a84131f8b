package org.selviRo.iGen.procedure;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.selviRo.screengen.base.ScreenImage;

/**
 * a {@link ScreenImage} over an ARGB {@link BufferedImage}, so that any loaded image can take
 * transparency.
 */
public class BufferedScreenImage implements ScreenImage {

    private BufferedImage image;

    /**
     * builds a new {@link BufferedScreenImage} holding an ARGB copy of the given image.
     *
     * @param source the image to copy
     */
    public BufferedScreenImage(BufferedImage source) {
        image = scaled(source, source.getWidth(), source.getHeight());
    }

    @Override
    public void setColor(int x, int y, int color) {
        image.setRGB(x, y, color);
    }

    @Override
    public int getColor(int x, int y) {
        return image.getRGB(x, y);
    }

    @Override
    public void scaleToWidth(int width) {
        image = scaled(image, width, image.getHeight() * width / image.getWidth());
    }

    @Override
    public void scaleToHeight(int height) {
        image = scaled(image, image.getWidth() * height / image.getHeight(), height);
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }

    @Override
    public ScreenImage copy() {
        return new BufferedScreenImage(image);
    }

    @Override
    public void save(String path) throws IOException {
        ImageIO.write(image, "png", new File(path));
    }

    /**
     * @return the ARGB image behind this {@link ScreenImage}
     */
    public BufferedImage getImage() {
        return image;
    }

    private static BufferedImage scaled(BufferedImage source, int width, int height) {
        BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = result.createGraphics();
        // Src copies every pixel as it is, transparent ones included.
        g.setComposite(AlphaComposite.Src);
        g.drawImage(source, 0, 0, width, height, null);
        g.dispose();
        return result;
    }
}
