package unnamed;

/** A text style under the name the onboarding screens and rich text use; it is an {@link AppTextStyle}. */
public class TextStyleSpec extends AppTextStyle {
    public TextStyleSpec(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int unused, long lineHeight, int defaultsMask) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, unused, lineHeight, defaultsMask);
    }

    /** The style with the same values under this type. */
    public static TextStyleSpec of(TextStyle style) {
        if (style instanceof TextStyleSpec) {
            return (TextStyleSpec) style;
        }
        TextStyle s = style == null ? TextStyle.Default : style;
        return new TextStyleSpec(s.color, s.fontSize, s.fontWeight, s.fontFamily, s.letterSpacing, 0, s.lineHeight, 0);
    }
}
