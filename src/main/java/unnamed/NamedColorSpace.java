/*
 * Two named color spaces: SRGB with ordinal 0 and DISPLAY_P3 with ordinal 1.
 */
package unnamed;

public enum NamedColorSpace {
    SRGB,
    DISPLAY_P3;

    NamedColorSpace() {
    }
}
