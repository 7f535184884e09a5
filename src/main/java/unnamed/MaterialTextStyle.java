package unnamed;

/**
 * A text style that the Material callers use (their typography's styles). It is a
 * {@link TextStyle}, so Text takes it as it is.
 */
public class MaterialTextStyle extends TextStyle {
    public MaterialTextStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int unused, long lineHeight, int defaultsMask) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, unused, lineHeight, defaultsMask);
    }

    /**
     * copy(): base with the given colour, font size, weight, family, letter spacing and line height
     * put over it; unspecified values keep the base's. Bit 0 of mask leaves the colour as it is.
     */
    public static MaterialTextStyle a(TextStyle base, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long lineHeight, Object unused, int mask) {
        TextStyle merged = (base == null ? TextStyle.Default : base).merge(new TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, 0, lineHeight, mask));
        return new MaterialTextStyle(merged.color, merged.fontSize, merged.fontWeight, merged.fontFamily, merged.letterSpacing, 0, merged.lineHeight, 0);
    }
}
