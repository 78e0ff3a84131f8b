package org.selviRo.screengen.base;

/**
 * Represents a keying process that determines which pixels of
 * a given screen are the foreground/subject and converts this
 * information into the alpha values of a {@link ScreenImage}.
 */
public interface Keying {

    /**
     * Performs a keying process using the given {@link ScreenImage}
     * as input.
     *
     * @param imageWithGreenScreen the image from which the background
     *        should be removed
     * @return a {@link ScreenImage} whose pixels have an alpha value greater
     *         than {@code 0x00} (opaque) if the pixels at the same position were
     *         determined to represent the foreground/subject or {@code 0x00}
     *         (transparent) if the algorithm determined the pixels at the same
     *         position represent the background
     */
    ScreenImage process(final ScreenImage imageWithGreenScreen);

}
