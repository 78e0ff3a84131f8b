package org.selviRo.iGen.procedure;

/**
 * represents a procedure as configured by the user. A keying also implements
 * {@link org.selviRo.screengen.base.Keying}, an enhancement
 * {@link org.selviRo.screengen.base.ScreenImageEnhancement}.
 */
public interface Configuration {
}
