package unnamed;

/** The colour scheme local under the name the onboarding screens read it by; see {@link LocalThemeColors}. */
public final class PaletteLocals {
    public static final FlagHolder localPalette = LocalThemeColors.KEY;

    private PaletteLocals() {
    }
}
