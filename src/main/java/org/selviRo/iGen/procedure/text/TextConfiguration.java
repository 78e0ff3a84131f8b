package org.selviRo.iGen.procedure.text;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.image.BufferedImage;

import org.selviRo.iGen.procedure.BufferedScreenImage;
import org.selviRo.iGen.procedure.Configuration;
import org.selviRo.screengen.base.Position;
import org.selviRo.screengen.base.ScreenImage;
import org.selviRo.screengen.base.ScreenImageEnhancement;

/**
 * writes a text in black on the image.
 */
public class TextConfiguration implements Configuration, ScreenImageEnhancement {

    private final String text;
    private final Font font;
    private final Position position;

    /**
     * builds a new {@link TextConfiguration}.
     *
     * @param text the text to write
     * @param font the font of the text
     * @param position where the text's bounds go on the image
     */
    public TextConfiguration(String text, Font font, Position position) {
        this.text = text;
        this.font = font;
        this.position = position;
    }

    @Override
    public ScreenImage enhance(ScreenImage image) {
        BufferedScreenImage result = (BufferedScreenImage) image.copy();
        Graphics2D g = result.getImage().createGraphics();
        g.setFont(font);
        FontMetrics metrics = g.getFontMetrics();
        int width = metrics.stringWidth(text);
        int height = metrics.getHeight();
        // An empty text or a font of size 0 has no bounds and leaves the image as it is.
        if (width > 0 && height > 0) {
            Point corner = position.calculateCorner(image, new BufferedScreenImage(
                    new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)));
            g.setColor(Color.BLACK);
            g.drawString(text, corner.x, corner.y + metrics.getAscent());
        }
        g.dispose();
        return result;
    }
}
