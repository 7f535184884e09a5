package unnamed;

import java.util.List;

/** One line of a lazy grid: the index of its first item and the spans of its items in order. */
public final class GridLine {
    public final int firstIndex;
    public final List<SpanSize> spans;

    public GridLine(int firstIndex, List<SpanSize> spans) {
        this.firstIndex = firstIndex;
        this.spans = spans;
    }
}
