/*
 * Checks the keyings, positions and enhancements directly on tiny in-memory images, at the exact
 * bounds where each rule flips. Each case builds its images through the image helper, which wraps
 * a one-row ARGB image in a BufferedScreenImage. It then runs one procedure and compares raw ARGB
 * ints pixel by pixel.
 */
package org.selviRo.iGen.procedure;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;
import org.selviRo.iGen.procedure.background.BackgroundConfiguration;
import org.selviRo.iGen.procedure.chroma.ChromaConfiguration;
import org.selviRo.iGen.procedure.luma.LumaConfiguration;
import org.selviRo.iGen.procedure.text.TextConfiguration;
import org.selviRo.iGen.ui.components.panels.keying.LumaPanel;
import org.selviRo.screengen.base.Position;
import org.selviRo.screengen.base.ScreenImage;

/**
 * the rules of the procedures at their edges.
 */
class ProcedureTest {

    @Test
    void chromaKeysPixelsUpToTheDistanceIncluded() {
        // Against black, 0x030400 lies at distance sqrt(9 + 16) = 5, exactly the limit, so it is
        // keyed; 0x030401 lies at sqrt(26), about 5.10, and keeps its alpha.
        ScreenImage result = new ChromaConfiguration(Color.BLACK, 5).process(image(0xFF030400, 0xFF030401));
        // A keyed pixel keeps its RGB and only its alpha drops to 0x00.
        assertEquals(0x00030400, result.getColor(0, 0));
        assertEquals(0xFF030401, result.getColor(1, 0));
    }

    @Test
    void lumaKeysTheBrightnessRangeWithBothBoundsIncluded() {
        // HSB brightness is the largest channel over 255: 0x32 gives 50/255, just under 0.2; 0x33
        // gives 51/255 = 0.2; 0x99 gives 153/255 = 0.6; 0x9A gives 154/255, just over 0.6.
        ScreenImage result = new LumaConfiguration(0.2F, 0.6F)
                .process(image(0xFF000032, 0xFF000033, 0xFF990000, 0xFF9A0000));
        // Only the two pixels on the bounds lose their alpha.
        assertEquals(0xFF000032, result.getColor(0, 0));
        assertEquals(0x00000033, result.getColor(1, 0));
        assertEquals(0x00990000, result.getColor(2, 0));
        assertEquals(0xFF9A0000, result.getColor(3, 0));
    }

    @Test
    void positionsPutTheForegroundInTheirPlace() {
        // The free space is 80 by 50, so Center takes half of each (40, 25) and the far edges take
        // all of it (80 or 50).
        ScreenImage background = new BufferedScreenImage(new BufferedImage(100, 60, BufferedImage.TYPE_INT_ARGB));
        ScreenImage foreground = new BufferedScreenImage(new BufferedImage(20, 10, BufferedImage.TYPE_INT_ARGB));
        String[] descriptions = { "Center", "Top Left", "Top Right", "Bottom Left", "Bottom Right" };
        Point[] corners = { new Point(40, 25), new Point(0, 0), new Point(80, 0), new Point(0, 50), new Point(80, 50) };
        // LumaPanel is a ConfigurationPanel and serves only to reach the position list that all of
        // them share.
        LumaPanel panel = new LumaPanel();
        for (int i = 0; i < corners.length; i++) {
            Position position = panel.getPosition(descriptions[i]);
            // The description is the failure message, so a wrong corner names its position.
            assertEquals(corners[i], position.calculateCorner(background, foreground), descriptions[i]);
        }
    }

    @Test
    void backgroundShowsThroughTransparentPixelsAndCutsWhatFallsOutside() {
        BufferedImage blue = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
        blue.setRGB(0, 0, 2, 2, new int[] { 0xFF0000FF, 0xFF0000FF, 0xFF0000FF, 0xFF0000FF }, 0, 2);
        ScreenImage foreground = image(0xFFFF0000, 0xFFFF0000, 0x00FF0000, 0xFFFF0000);
        // Top Right on a 2x2 background with a 4x1 foreground gives the corner ((2 - 4) * 2 / 2,
        // 0) = (-2, 0), so foreground columns 0 and 1 fall off the left and columns 2 and 3 land
        // on x 0 and 1.
        Position topRight = new LumaPanel().getPosition("Top Right");
        ScreenImage result = new BackgroundConfiguration(blue, topRight).enhance(foreground);
        // The result takes the background's size, not the foreground's.
        assertEquals(2, result.getWidth());
        assertEquals(2, result.getHeight());
        // Column 2 lands on (0, 0) but is transparent, so the blue stays.
        assertEquals(0xFF0000FF, result.getColor(0, 0));
        assertEquals(0xFFFF0000, result.getColor(1, 0));
        // Row 1 lies below the one-row foreground and keeps the background.
        assertEquals(0xFF0000FF, result.getColor(1, 1));
    }

    @Test
    void textOfSizeZeroOrEmptyLeavesTheImageUnchanged() {
        ScreenImage image = image(0xFFFFFFFF, 0xFFFFFFFF);
        Position center = new LumaPanel().getPosition("Center");
        // A size 0 font and an empty text both give zero-sized bounds, so nothing is drawn.
        for (TextConfiguration text : new TextConfiguration[] {
                new TextConfiguration("Hello World", new Font(Font.SANS_SERIF, Font.PLAIN, 0), center),
                new TextConfiguration("", new Font(Font.SANS_SERIF, Font.PLAIN, 40), center) }) {
            ScreenImage result = text.enhance(image);
            assertEquals(0xFFFFFFFF, result.getColor(0, 0));
            assertEquals(0xFFFFFFFF, result.getColor(1, 0));
        }
    }

    /** Makes a one pixel high image of the given ARGB colours. */
    private static ScreenImage image(int... colors) {
        BufferedImage image = new BufferedImage(colors.length, 1, BufferedImage.TYPE_INT_ARGB);
        // The whole row is written at once, with the array length as scan size.
        image.setRGB(0, 0, colors.length, 1, colors, 0, colors.length);
        return new BufferedScreenImage(image);
    }
}
