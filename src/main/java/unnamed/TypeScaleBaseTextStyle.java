package unnamed;

/** The text style the type scale's styles start from: every element unset (DefaultTextStyle). */
public final class TypeScaleBaseTextStyle {
    public static final MaterialTextStyle a = new MaterialTextStyle(ColorValue.UNSPECIFIED, TextStyle.UNSPECIFIED_UNIT, null, null, TextStyle.UNSPECIFIED_UNIT, 0,
            TextStyle.UNSPECIFIED_UNIT, 0);

    private TypeScaleBaseTextStyle() {
    }
}
