package org.selviRo.screengen.base;

import java.io.IOException;

/**
 * Represents a simple image.
 */
public interface ScreenImage {

    /**
     * The alpha value {@code 0x00} is equivalent to a completely transparent pixel.
     */
    int TRANSPARENT_ALPHA_CHANNEL = 0x00;

    /**
     * Sets the color of the pixel at the given coordinates.
     *
     * @param x position on the x-axis
     * @param y position on the y-axis
     * @param color an integer which represents a color using separate
     *              bytes for the alpha, red, green and blue color channels.
     */
    void setColor(final int x, final int y, final int color);

    /**
     * Returns the color at the given coordinates.
     *
     * @param x position on the x-axis
     * @param y position on the y-axis
     * @return an integer which represents a color using separate
     * bytes for the alpha, red, green and blue color channels.
     */
    int getColor(final int x, final int y);

    /**
     * Scales this ScreenImage to the given width while keeping the aspect ratio.
     * To store the scaled image, use {@link #save(String)}.
     *
     * @param width width to scale the image to
     */
    void scaleToWidth(final int width);

    /**
     * Scales this ScreenImage to the given height while keeping the aspect ratio.
     * To store the scaled image, use {@link #save(String)}.
     *
     * @param height height to scale the image to
     */
    void scaleToHeight(final int height);

    /**
     * Returns the width of this ScreenImage.
     *
     * @return the width of this ScreenImage
     */
    int getWidth();

    /**
     * Returns the height of this ScreenImage.
     *
     * @return the height of this ScreenImage
     */
    int getHeight();

    /**
     * This method creates a deep copy of the current instance.
     *
     * @return copy of this image
     */
    ScreenImage copy();

    /**
     * Saves the image to the given {@code path}.
     *
     * @param path the path where this image should be stored
     * @throws IOException is thrown when file cannot be saved
     */
    void save(final String path) throws IOException;
}
