package org.selviRo.iGen.procedure.chroma;

import java.awt.Color;

import org.selviRo.iGen.procedure.PixelKeying;

/**
 * chroma keying: the pixels near a key colour are the background.
 */
public class ChromaConfiguration extends PixelKeying {

    private final Color color;
    private final double distance;

    /**
     * builds a new {@link ChromaConfiguration}.
     *
     * @param color the key colour
     * @param distance the largest Euclidean RGB distance (channels 0-255) from the key colour
     *        that is still background
     */
    public ChromaConfiguration(Color color, double distance) {
        this.color = color;
        this.distance = distance;
    }

    @Override
    protected boolean isBackground(Color pixel) {
        int red = pixel.getRed() - color.getRed();
        int green = pixel.getGreen() - color.getGreen();
        int blue = pixel.getBlue() - color.getBlue();
        return Math.sqrt(red * red + green * green + blue * blue) <= distance;
    }
}
