package unnamed;

/**
 * The colours of the material components (Material's ColorScheme), one per ColorToken, the two
 * text colours of the settings rows, and the icon-button colours built from them once.
 */
public final class ColorScheme {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long surface;
    public final long onSurface;
    public final long surfaceContainerHighest;
    public final long outline;
    public final long primaryText;
    public final long secondaryText;
    public IconButtonColors cachedFilledColors;
    public IconButtonColors cachedOutlinedColors;
    public IconButtonColors cachedStandardColors;

    public ColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long surface,
            long onSurface, long surfaceContainerHighest, long outline, long primaryText, long secondaryText) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceContainerHighest = surfaceContainerHighest;
        this.outline = outline;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
