/*
 * Holds one ColorSpaceCompanion, created once when the class is initialized.
 */
package unnamed;

public abstract class zc1 {
    public static final ColorSpaceCompanion Companion = new ColorSpaceCompanion();
}
