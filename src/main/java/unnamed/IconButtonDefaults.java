package unnamed;

/** Defaults of the material buttons: content padding and the filled colours. */
public final class IconButtonDefaults {
    public static final PaddingSpec defaultPadding = new PaddingSpec(24f, 8f);
    public static final PaddingSpec smallPadding = new PaddingSpec(12f, 8f);

    private IconButtonDefaults() {
    }

    /** The filled colours of the scheme, built once and kept in it. */
    public static IconButtonColors colors(ColorScheme scheme) {
        if (scheme.cachedFilledColors == null) {
            scheme.cachedFilledColors = new IconButtonColors(ColorSchemes.fromToken(scheme, IconButtonTokens.filledContainer),
                    ColorSchemes.fromToken(scheme, IconButtonTokens.filledContent),
                    ColorValue.copyWithAlpha(0.12f, ColorSchemes.fromToken(scheme, IconButtonTokens.disabledContainer)),
                    ColorValue.copyWithAlpha(0.38f, ColorSchemes.fromToken(scheme, IconButtonTokens.disabledContent)));
        }
        return scheme.cachedFilledColors;
    }
}
