package unnamed;

/**
 * The app's colour scheme: the Material colour roles the screens use, under the names they read
 * them by (mutedText, titleText, subtle, divider, ...), and the component colours built from it
 * once and cached here. {@link AppColors} is the class that is made; the other names are its
 * supertypes, so one scheme casts to each of them; it is also the Material scheme {@link MaterialColorScheme} (the theme provides
 * it through LocalColorScheme.a, the same local), with the roles the app doesn't set taken from the nearest one it does.
 */
public class Palette extends MaterialColorScheme {
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long background;
    public final long surface;
    public final long onSurface;
    public final long outline;
    public final long error;
    /** Card backgrounds (surfaceContainerHigh). */
    public final long cardSurface;
    /** Titles and icons on the surface (onSurface). */
    public final long titleText;
    public final long iconTint;
    /** Hints and secondary text (onSurfaceVariant). */
    public final long mutedText;
    public final long subtle;
    public final long iconColor;
    /** Lines between rows (outlineVariant). */
    public final long divider;
    /** Delete actions (error). */
    public final long destructiveTint;
    /** Menu item colours, built on first use. */
    public SixLongs cachedColors;
    /** Radio-button colours, built on first use. */
    public CardShape cardColors;

    Palette(long primary, long onPrimary, long secondary, long tertiary, long background, long surface, long cardSurface,
            long onSurface, long onSurfaceVariant, long outline, long outlineVariant, long error) {
        super(new long[] {primary, onPrimary, cardSurface, onSurface, primary, secondary, onPrimary, cardSurface, onSurface, tertiary,
                onPrimary, cardSurface, onSurface, background, onSurface, surface, onSurface, cardSurface, onSurfaceVariant, primary,
                onSurface, surface, error, onPrimary, cardSurface, onSurface, outline, outlineVariant, ColorValue.fromArgb(0xFF000000)});
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.background = background;
        this.surface = surface;
        this.cardSurface = cardSurface;
        this.onSurface = onSurface;
        this.titleText = onSurface;
        this.iconTint = onSurface;
        this.mutedText = onSurfaceVariant;
        this.subtle = onSurfaceVariant;
        this.iconColor = onSurfaceVariant;
        this.outline = outline;
        this.divider = outlineVariant;
        this.error = error;
        this.destructiveTint = error;
    }
}
