package unnamed;

/**
 * A span's style (SpanStyle), kept as given: a the foreground, m the decoration, n the shadow, p the
 * draw style; the other values are kept in values.
 */
public final class TextSpanStyle {
    public final SpanForegroundStyle a;
    public final TextDecoration m;
    public final TextShadow n;
    public final ParagraphDrawStyle p;
    public final Object[] values;

    /**
     * SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings,
     * letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration,
     * shadow, defaults).
     */
    public TextSpanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            Object featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform, Object localeList,
            long background, Object textDecoration, Object shadow, int defaults) {
        this.a = new SpanForegroundStyle((defaults & 1) != 0 ? ColorValue.UNSPECIFIED : color, null, 1f);
        this.m = textDecoration instanceof TextDecoration ? (TextDecoration) textDecoration : null;
        this.n = shadow instanceof TextShadow ? (TextShadow) shadow : null;
        this.p = null;
        this.values = new Object[]{fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings, letterSpacing,
                baselineShift, geometricTransform, localeList, background};
    }
}
