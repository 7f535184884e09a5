package unnamed;

/** A span's text style (SpanStyle) as saved and restored. */
public final class FontSpec {
    public final TextStyle style;

    public FontSpec(TextStyle style) {
        this.style = style;
    }
}
