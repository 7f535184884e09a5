package unnamed;

/** The span layout of a lazy grid: its item count, each item's span, and the items of a line. */
public abstract class SpanLayoutProvider {
    public int itemCount;

    public abstract int getSpan(int index);

    /** The first item index of the line and the spans (SpanSize) of its items. */
    public abstract GridLine getLine(Integer line);
}
