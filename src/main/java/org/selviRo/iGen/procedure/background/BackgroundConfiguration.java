package org.selviRo.iGen.procedure.background;

import java.awt.Point;
import java.awt.image.BufferedImage;

import org.selviRo.iGen.procedure.BufferedScreenImage;
import org.selviRo.iGen.procedure.Configuration;
import org.selviRo.screengen.base.Position;
import org.selviRo.screengen.base.ScreenImage;
import org.selviRo.screengen.base.ScreenImageEnhancement;

/**
 * puts the image on a new background; the background shows where the image is transparent.
 */
public class BackgroundConfiguration implements Configuration, ScreenImageEnhancement {

    private final ScreenImage background;
    private final Position position;

    /**
     * builds a new {@link BackgroundConfiguration}.
     *
     * @param background the new background
     * @param position where the image goes on the background
     */
    public BackgroundConfiguration(BufferedImage background, Position position) {
        this.background = new BufferedScreenImage(background);
        this.position = position;
    }

    @Override
    public ScreenImage enhance(ScreenImage image) {
        ScreenImage result = background.copy();
        Point corner = position.calculateCorner(background, image);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                int color = image.getColor(x, y);
                int targetX = corner.x + x;
                int targetY = corner.y + y;
                // What falls outside the background is left out.
                if (color >>> 24 != ScreenImage.TRANSPARENT_ALPHA_CHANNEL && targetX >= 0 && targetY >= 0
                        && targetX < result.getWidth() && targetY < result.getHeight()) {
                    result.setColor(targetX, targetY, color);
                }
            }
        }
        return result;
    }
}
