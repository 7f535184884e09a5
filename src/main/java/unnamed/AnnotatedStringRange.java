package unnamed;

/** A styled range of a text (AnnotatedString.Range): a the item, b start, c end. */
public final class AnnotatedStringRange {
    public final Object a;
    public final int b;
    public final int c;

    public AnnotatedStringRange(int start, int end, Object item) {
        this.a = item;
        this.b = start;
        this.c = end;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnnotatedStringRange)) {
            return false;
        }
        AnnotatedStringRange r = (AnnotatedStringRange) other;
        return r.b == b && r.c == c && java.util.Objects.equals(r.a, a);
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(a) * 31 + b) * 31 + c;
    }
}
