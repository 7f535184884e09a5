package unnamed;

/** What a text layout was made from: the text and the width it was given, in pixels. */
public final class LayoutInput {
    public final AnnotatedText text;
    public final int width;

    public LayoutInput(AnnotatedText text, int width) {
        this.text = text;
        this.width = width;
    }
}
