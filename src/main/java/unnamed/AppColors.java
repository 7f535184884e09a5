package unnamed;

/**
 * The app's colour scheme as it is made and provided (see {@link Palette} for the roles): the
 * Material baseline dark and light schemes, with the card colour of the settings cards.
 */
public final class AppColors extends ThemeColors {
    public static final AppColors DARK = new AppColors(0xFFD0BCFF, 0xFF381E72, 0xFFCCC2DC, 0xFFEFB8C8, 0xFF141218, 0xFF141218,
            0xFF2B2930, 0xFFE6E0E9, 0xFFCAC4D0, 0xFF938F99, 0xFF49454F, 0xFFF2B8B5);
    public static final AppColors LIGHT = new AppColors(0xFF6750A4, 0xFFFFFFFF, 0xFF625B71, 0xFF7D5260, 0xFFFEF7FF, 0xFFFEF7FF,
            0xFFF3EDF7, 0xFF1D1B20, 0xFF49454F, 0xFF79747E, 0xFFCAC4D0, 0xFFB3261E);

    /** Each argument is an ARGB colour. */
    public AppColors(int primary, int onPrimary, int secondary, int tertiary, int background, int surface, int cardSurface,
            int onSurface, int onSurfaceVariant, int outline, int outlineVariant, int error) {
        super(ColorValue.fromArgb(primary), ColorValue.fromArgb(onPrimary), ColorValue.fromArgb(secondary),
                ColorValue.fromArgb(tertiary), ColorValue.fromArgb(background), ColorValue.fromArgb(surface),
                ColorValue.fromArgb(cardSurface), ColorValue.fromArgb(onSurface), ColorValue.fromArgb(onSurfaceVariant),
                ColorValue.fromArgb(outline), ColorValue.fromArgb(outlineVariant), ColorValue.fromArgb(error));
    }
}
