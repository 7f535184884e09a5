package unnamed;

/**
 * The app's typography: the Material type scale with the app's title and body styles, plus the
 * short role names the settings screens read (caption, title, body, label; k and l are
 * bodyMedium and bodySmall). The theme provides {@link TextStyles#DefaultStyle} as {@link TypographyLocalHolder#a}.
 */
public final class AppTypography extends Typography {
    public final AppTextStyle caption;
    public final AppTextStyle title;
    public final TypeStyle body;
    public final TypeStyle label;
    public final MaterialTextStyle k;
    public final MaterialTextStyle l;

    /**
     * Typography(titleLarge, bodyLarge) with the other slots at their defaults: bit 6 of mask
     * leaves titleLarge at its default, bit 9 bodyLarge.
     */
    public AppTypography(TextStyle titleLarge, TextStyle bodyLarge, int mask) {
        super(slots(titleLarge, bodyLarge, mask));
        caption = bodySmall;
        title = titleSmall;
        body = typeStyle(bodyMedium);
        label = typeStyle(labelLarge);
        k = bodyMedium;
        l = bodySmall;
    }

    private static TextStyle[] slots(TextStyle titleLarge, TextStyle bodyLarge, int mask) {
        TextStyle[] styles = new TextStyle[15];
        styles[6] = (mask & (1 << 6)) != 0 ? null : titleLarge;
        styles[9] = (mask & (1 << 9)) != 0 ? null : bodyLarge;
        return styles;
    }

    private static TypeStyle typeStyle(TextStyle s) {
        return new TypeStyle(s.color, s.fontSize, s.fontWeight, s.fontFamily, s.letterSpacing, 0, s.lineHeight, 0);
    }
}
