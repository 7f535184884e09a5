package unnamed;

/** A styled range of a text (AnnotatedString.Range): a the item, b start, c end. */
public final class af {
    public final Object a;
    public final int b;
    public final int c;

    public af(int start, int end, Object item) {
        this.a = item;
        this.b = start;
        this.c = end;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof af)) {
            return false;
        }
        af r = (af) other;
        return r.b == b && r.c == c && java.util.Objects.equals(r.a, a);
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(a) * 31 + b) * 31 + c;
    }
}
