package org.selviRo.iGen.procedure;

import java.awt.Color;

import org.selviRo.screengen.base.Keying;
import org.selviRo.screengen.base.ScreenImage;

/**
 * a {@link Keying} that decides for each pixel on its own whether it belongs to the background.
 */
public abstract class PixelKeying implements Configuration, Keying {

    @Override
    public ScreenImage process(ScreenImage imageWithGreenScreen) {
        ScreenImage result = imageWithGreenScreen.copy();
        for (int x = 0; x < result.getWidth(); x++) {
            for (int y = 0; y < result.getHeight(); y++) {
                int color = result.getColor(x, y);
                if (isBackground(new Color(color))) {
                    result.setColor(x, y, ScreenImage.TRANSPARENT_ALPHA_CHANNEL << 24 | color & 0xFFFFFF);
                }
            }
        }
        return result;
    }

    /**
     * @param color the colour of a pixel, alpha left out
     * @return whether the pixel belongs to the background
     */
    protected abstract boolean isBackground(Color color);
}
