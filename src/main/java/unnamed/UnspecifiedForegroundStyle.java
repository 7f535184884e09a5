package unnamed;

/** The foreground style that says nothing (TextForegroundStyle.Unspecified); a is it. */
public final class UnspecifiedForegroundStyle extends SpanForegroundStyle {
    public static final UnspecifiedForegroundStyle a = new UnspecifiedForegroundStyle();

    private UnspecifiedForegroundStyle() {
        super(ColorValue.UNSPECIFIED, null, Float.NaN);
    }
}
