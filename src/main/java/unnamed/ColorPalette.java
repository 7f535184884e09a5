package unnamed;

/** The colour scheme under the name the menus read it by; see {@link Palette}. */
public class ColorPalette extends Palette {
    ColorPalette(long primary, long onPrimary, long secondary, long tertiary, long background, long surface, long cardSurface,
            long onSurface, long onSurfaceVariant, long outline, long outlineVariant, long error) {
        super(primary, onPrimary, secondary, tertiary, background, surface, cardSurface, onSurface, onSurfaceVariant, outline,
                outlineVariant, error);
    }
}
