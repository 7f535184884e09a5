package unnamed;

/** A text layout result as a text field keeps it: a the layout. */
public final class TextFieldLayoutProxy {
    public final MultiParagraphLayoutResult a;

    public TextFieldLayoutProxy(MultiParagraphLayoutResult layout) {
        this.a = layout;
    }
}
