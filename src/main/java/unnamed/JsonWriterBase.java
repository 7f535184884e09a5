package unnamed;

/**
 * Writes JSON text into a text buffer ({@link RegexPart}) with no line breaks or indents;
 * {@link IndentingWriter} adds them for pretty printing. writingFirst tells whether the next item
 * is the first of its object or array.
 */
public class JsonWriterBase {
    public final Object output;
    public boolean writingFirst = true;

    public JsonWriterBase(RegexPart output) {
        this.output = output;
    }

    /** An object or array opens. */
    public void indent() {
        writingFirst = true;
    }

    /** An object or array closes. */
    public void unIndent() {
    }

    /** Before any item. */
    public void nextItem() {
        writingFirst = false;
    }

    /** Before an item that may be the first. */
    public void nextItemIfNotFirst() {
        writingFirst = false;
    }

    /** After a key's colon. */
    public void space() {
    }

    public final void print(char c) {
        ((RegexPart) output).append(String.valueOf(c));
    }

    /** Writes value as a quoted JSON string. */
    public void setText(String value) {
        StringBuilder quoted = new StringBuilder();
        JsonFormat.quote(quoted, value);
        ((RegexPart) output).append(quoted.toString());
    }
}
