package unnamed;

/** A text (AnnotatedString): W is its string. */
public final class PlainAnnotatedString {
    public final String W;

    public PlainAnnotatedString(String text) {
        this.W = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlainAnnotatedString && ((PlainAnnotatedString) other).W.equals(W);
    }

    @Override
    public int hashCode() {
        return W.hashCode();
    }

    @Override
    public String toString() {
        return W;
    }
}
