package org.selviRo.iGen.procedure.luma;

import java.awt.Color;

import org.selviRo.iGen.procedure.PixelKeying;

/**
 * luma keying: the pixels within a brightness range are the background.
 */
public class LumaConfiguration extends PixelKeying {

    private final float minBrightness;
    private final float maxBrightness;

    /**
     * builds a new {@link LumaConfiguration}; both bounds are included.
     *
     * @param minBrightness the lowest brightness of the background, 0.0 to 1.0
     * @param maxBrightness the highest brightness of the background, 0.0 to 1.0
     */
    public LumaConfiguration(float minBrightness, float maxBrightness) {
        this.minBrightness = minBrightness;
        this.maxBrightness = maxBrightness;
    }

    @Override
    protected boolean isBackground(Color pixel) {
        float brightness = Color.RGBtoHSB(pixel.getRed(), pixel.getGreen(), pixel.getBlue(), null)[2];
        return brightness >= minBrightness && brightness <= maxBrightness;
    }
}
