package unnamed;

/** A text under its short name (AnnotatedString): W is its string. */
public final class bf {
    public final String W;

    public bf(String text) {
        this.W = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof bf && ((bf) other).W.equals(W);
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
