package org.selviRo.iGen.procedure;

import java.awt.Point;

import org.selviRo.screengen.base.Position;
import org.selviRo.screengen.base.ScreenImage;

/**
 * a {@link Position} that puts the foreground at the start, the middle or the end of each axis
 * of the background.
 */
public class AlignedPosition extends Position {

    /**
     * Halves of the free space left of and above the foreground: 0 at the start, 1 in the
     * middle, 2 at the end.
     */
    private final int horizontal;
    private final int vertical;

    /**
     * builds a new {@link AlignedPosition}.
     *
     * @param description the description of this position
     * @param horizontal 0 for left, 1 for the middle, 2 for right
     * @param vertical 0 for top, 1 for the middle, 2 for bottom
     */
    public AlignedPosition(String description, int horizontal, int vertical) {
        super(description);
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public Point calculateCorner(ScreenImage background, ScreenImage foreground) {
        return new Point((background.getWidth() - foreground.getWidth()) * horizontal / 2,
                (background.getHeight() - foreground.getHeight()) * vertical / 2);
    }
}
