package unnamed;

/**
 * A text style of the app's typography. It is an {@link MaterialTextStyle} and so a {@link TextStyle}: the
 * screens pass it to Text as they find it, whatever name they read it under.
 */
public class AppTextStyle extends MaterialTextStyle {
    public AppTextStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int unused, long lineHeight, int defaultsMask) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, unused, lineHeight, defaultsMask);
    }

    /** The style with the same values under this type (the given one when it already is one). */
    public static AppTextStyle of(TextStyle style) {
        if (style instanceof AppTextStyle) {
            return (AppTextStyle) style;
        }
        TextStyle s = style == null ? TextStyle.Default : style;
        return new AppTextStyle(s.color, s.fontSize, s.fontWeight, s.fontFamily, s.letterSpacing, 0, s.lineHeight, 0);
    }

    /** A style of size sp on a lineHeight sp line, with letterSpacing sp and the weight. */
    static AppTextStyle sp(double size, double lineHeight, double letterSpacing, FontWeights.Weight weight) {
        return new AppTextStyle(ColorValue.UNSPECIFIED, TextUnits.sp(size), weight, null, TextUnits.sp(letterSpacing), 0,
                TextUnits.sp(lineHeight), 0);
    }
}
