package org.selviRo.screengen.base;

import java.awt.Point;

/**
 * Represents the position of the green screen element within the background image.
 * Implementations provide the top left corner for a given background and foreground.
 */
public abstract class Position {

    /**
     * Set once at construction and never changed.
     */
    private final String description;

    /**
     * Creates a new Position.
     *
     * @param description the description of this position
     */
    public Position(String description) {
        this.description = description;
    }

    /**
     * Calculates where the greenscreen foreground should be
     * positioned inside the background and returns its top left corner.
     *
     * @param background the given background image. Must not be {@code null}
     * @param foreground the foreground image. Must not be {@code null}
     * @return a {@link Point} representing the top left corner of the foreground
     */
    public abstract Point calculateCorner(final ScreenImage background, final ScreenImage foreground);

    /**
     * Returns the same text as toString.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns the description, so anything that shows a position through its string form displays
     * this text.
     */
    @Override
    public String toString() {
        return description;
    }
}
