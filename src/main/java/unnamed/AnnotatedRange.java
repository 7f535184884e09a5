package unnamed;

/** An item attached to text[start, end), with an optional tag. */
public final class AnnotatedRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public AnnotatedRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** range with item replaced; defaults marks the arguments to keep from range: 2 start (end and tag are always kept). */
    public static AnnotatedRange copy(AnnotatedRange range, Object item, int start, int defaults) {
        return new AnnotatedRange(item, (defaults & 2) != 0 ? range.start : start, range.end, range.tag);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnnotatedRange)) {
            return false;
        }
        AnnotatedRange that = (AnnotatedRange) other;
        return java.util.Objects.equals(this.item, that.item) && this.start == that.start && this.end == that.end
                && java.util.Objects.equals(this.tag, that.tag);
    }

    @Override
    public int hashCode() {
        return ((java.util.Objects.hashCode(this.item) * 31 + this.start) * 31 + this.end) * 31 + java.util.Objects.hashCode(this.tag);
    }

    @Override
    public String toString() {
        return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }
}
