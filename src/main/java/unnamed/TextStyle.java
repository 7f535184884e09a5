package unnamed;

import java.util.Objects;

/**
 * How text looks: colour (ColorValue), font size, letter spacing and line height (packed
 * TextUnit longs: unit type in bits 32..39, 1 sp or 2 em, float value below), font weight
 * (FontWeights.Weight) and family. Unspecified values fall back to the style it is merged onto.
 */
public class TextStyle {
    public static final long UNSPECIFIED_UNIT = TextStyle.unit(0, Float.NaN);
    public static final TextStyle Default = new TextStyle(ColorValue.UNSPECIFIED, UNSPECIFIED_UNIT, null, null, UNSPECIFIED_UNIT, 0, UNSPECIFIED_UNIT, 0);

    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontFamily;
    public final long letterSpacing;
    public final long lineHeight;

    /** Bit 0 of defaultsMask leaves the colour unspecified whatever was passed. */
    public TextStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int unused, long lineHeight, int defaultsMask) {
        this.color = (defaultsMask & 1) != 0 ? ColorValue.UNSPECIFIED : color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }

    static long unit(int type, float value) {
        return ((long) type << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static boolean isSpecified(long textUnit) {
        return ((textUnit >>> 32) & 0xff) != 0;
    }

    /** The unit in pixels: sp scaled by density and font scale, em by the font size given. */
    public static float toPx(long textUnit, Density density, float fontSizePx) {
        float value = Float.intBitsToFloat((int) textUnit);
        int type = (int) ((textUnit >>> 32) & 0xff);
        return type == 1 ? density.spToPx(value) : type == 2 ? value * fontSizePx : Float.NaN;
    }

    /** This style with every specified value of other put over it. */
    public final TextStyle merge(TextStyle other) {
        if (other == null || other == Default) {
            return this;
        }
        return new TextStyle(other.color != ColorValue.UNSPECIFIED ? other.color : color,
                isSpecified(other.fontSize) ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.fontFamily != null ? other.fontFamily : fontFamily,
                isSpecified(other.letterSpacing) ? other.letterSpacing : letterSpacing, 0,
                isSpecified(other.lineHeight) ? other.lineHeight : lineHeight, 0);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle s = (TextStyle) other;
        return s.color == color && s.fontSize == fontSize && Objects.equals(s.fontWeight, fontWeight)
                && Objects.equals(s.fontFamily, fontFamily) && s.letterSpacing == letterSpacing && s.lineHeight == lineHeight;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight);
    }

    @Override
    public String toString() {
        return "TextStyle(color=" + ColorValue.toHexString(color) + ", fontSize=" + fontSize + ", fontWeight=" + fontWeight + ')';
    }
}
