package unnamed;

/** A text value built up in a byte buffer; EMPTY stands for a value with no content. */
public final class TextValue {
    public static final TextValue EMPTY = new TextValue();

    public final TextBuffer buffer = new TextBuffer();
}
