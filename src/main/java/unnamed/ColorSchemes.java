package unnamed;

/** The colour scheme local and the colour of each token in a scheme. */
public final class ColorSchemes {
    /** Material's baseline dark scheme; a theme may provide another. */
    public static final ColorScheme DEFAULT = new ColorScheme(ColorValue.fromArgb(0xFFD0BCFF), ColorValue.fromArgb(0xFF381E72),
            ColorValue.fromArgb(0xFF4F378B), ColorValue.fromArgb(0xFFEADDFF), ColorValue.fromArgb(0xFF141218),
            ColorValue.fromArgb(0xFFE6E0E9), ColorValue.fromArgb(0xFF36343B), ColorValue.fromArgb(0xFF938F99),
            ColorValue.fromArgb(0xFFE6E0E9), ColorValue.fromArgb(0xFFCAC4D0));
    public static final FlagHolder localColorScheme = new FlagHolder(() -> DEFAULT, (byte) 0);

    private ColorSchemes() {
    }

    public static long fromToken(ColorScheme scheme, ColorToken token) {
        switch (token) {
            case Primary:
                return scheme.primary;
            case OnPrimary:
                return scheme.onPrimary;
            case PrimaryContainer:
                return scheme.primaryContainer;
            case OnPrimaryContainer:
                return scheme.onPrimaryContainer;
            case Surface:
                return scheme.surface;
            case OnSurface:
                return scheme.onSurface;
            case SurfaceContainerHighest:
                return scheme.surfaceContainerHighest;
            default:
                return scheme.outline;
        }
    }

    /** The token's colour in the scheme of the composition. */
    public static long tokenColor(ColorToken token, Composer composer) {
        return fromToken((ColorScheme) composer.consume(localColorScheme), token);
    }
}
