package unnamed;

/** A text field's value (TextFieldValue): a the text, b the selection (packed start, end). */
public final class TextFieldValue {
    public final PlainAnnotatedString a;
    public final long b;

    public TextFieldValue(PlainAnnotatedString text, long selection) {
        this.a = text;
        this.b = selection;
    }

    /** copy(text, selection); bit 1 of mask keeps the text, bit 2 the selection. */
    public static TextFieldValue a(TextFieldValue value, PlainAnnotatedString text, long selection, int mask) {
        return new TextFieldValue((mask & 1) != 0 ? value.a : text, (mask & 2) != 0 ? value.b : selection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextFieldValue && ((TextFieldValue) other).a.equals(a) && ((TextFieldValue) other).b == b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + Long.hashCode(b);
    }
}
