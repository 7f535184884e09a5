package unnamed;

/** The look of a surface: its colour at an elevation, and its shape, border, fill and shadow as a modifier. */
public final class SurfaceStyles {
    private SurfaceStyles() {
    }

    /**
     * A surface in the scheme's surface colour is tinted with the primary colour the higher it
     * sits (Material's tonal elevation); any other colour is kept.
     */
    public static long resolveColor(long color, float elevation, Composer composer) {
        Palette palette = (Palette) composer.consume(LocalThemeColors.KEY);
        if (color != palette.surface || elevation <= 0f) {
            return color;
        }
        float alpha = (4.5f * (float) Math.log(elevation + 1f) + 2f) / 100f;
        int tint = ColorValue.toArgb(palette.primary);
        int base = ColorValue.toArgb(color);
        int mixed = 0xFF000000;
        for (int shift = 0; shift < 24; shift += 8) {
            int t = (tint >> shift) & 0xFF;
            int b = (base >> shift) & 0xFF;
            mixed |= Math.round(t * alpha + b * (1f - alpha)) << shift;
        }
        return ColorValue.fromArgb(mixed);
    }

    /** The modifier with the surface drawn behind and clipped to shape (a rectangle when null). */
    public static Modifier decorate(ContextElementBase modifier, Object shape, long color, Object border, float elevation) {
        return PointerLayouts.decorate(modifier, shape instanceof Reference ? (Reference) shape : ShapeDefaults.rectangle, color,
                border == null ? null : SurfaceKt.toBorder(border), elevation);
    }
}
