package unnamed;

/** The foreground style that says nothing (TextForegroundStyle.Unspecified); a is it. */
public final class ll3 extends SpanForegroundStyle {
    public static final ll3 a = new ll3();

    private ll3() {
        super(ColorValue.UNSPECIFIED, null, Float.NaN);
    }
}
