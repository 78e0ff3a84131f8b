package org.selviRo.screengen.base;

/**
 * Represents a screen generator that creates a new screen image from a background image,
 * a keying algorithm and an enhancement.
 */
public interface ScreenGenerator {

    /**
     * Generates a new screen image from the given background image, keying algorithm
     * and enhancement.
     *
     * @param background a {@link ScreenImage} of the background behind the green screen. Must not be {@code null}
     * @param keying the {@link Keying} algorithm used to remove the background from the green screen.
     *               Must not be {@code null}
     * @param enhancement an {@link ScreenImageEnhancement} to scale the background image.
     * @return the generated {@link ScreenImage}
     */
    ScreenImage generate(final ScreenImage background, final Keying keying,
            final ScreenImageEnhancement enhancement);
}
