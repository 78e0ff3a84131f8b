package org.selviRo.screengen.base;

/**
 * Represents an enhancement of an {@link ScreenImage}.
 */
public interface ScreenImageEnhancement {

    /**
     * Performs an image enhancement using the given {@link ScreenImage} as an input.
     *
     * @param image to be enhanced
     * @return enhanced image
     */
    ScreenImage enhance(final ScreenImage image);
}
