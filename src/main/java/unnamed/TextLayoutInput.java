package unnamed;

/** What a text layout was made from (TextLayoutInput): b its style, f its overflow (3 visible). */
public final class TextLayoutInput {
    public final Style b;
    public final int f;

    public TextLayoutInput(Style style, int overflow) {
        this.b = style;
        this.f = overflow;
    }

    /** A text style: a its span style, b() its colour. */
    public static final class Style {
        public final TextSpanStyle a;

        public Style(TextSpanStyle spanStyle) {
            this.a = spanStyle;
        }

        public long b() {
            return a.a.a();
        }
    }
}
