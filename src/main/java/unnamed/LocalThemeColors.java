package unnamed;

/**
 * The colour scheme local (an {@link AppColors}; the dark scheme unless a theme provides another)
 * under the names the screens read it by, and the colour of a colour role in a scheme.
 */
public final class LocalThemeColors {
    public static final FlagHolder KEY = new FlagHolder(() -> AppColors.DARK, (byte) 0);
    public static final FlagHolder INSTANCE = KEY;
    public static final FlagHolder CURRENT = KEY;
    public static final FlagHolder a = KEY;

    private LocalThemeColors() {
    }

    /** The colour of the role in the scheme. */
    public static long colorOf(Palette palette, ColorToken token) {
        switch (token) {
            case Primary:
                return palette.primary;
            case OnPrimary:
                return palette.onPrimary;
            case PrimaryContainer:
                return palette.j;
            case OnPrimaryContainer:
            case OnSurface:
                return palette.onSurface;
            case Surface:
                return palette.surface;
            case SurfaceContainerHighest:
                return palette.cardSurface;
            default:
                return palette.outline;
        }
    }

    /** The colour of the role in the scheme of the composition. */
    public static long rememberLong(ColorToken token, Composer composer) {
        return colorOf((Palette) composer.consume(KEY), token);
    }
}
