package unnamed;

import java.util.Comparator;

/** Orders {@link EmoteSpan}s by start index (kind 13, the only kind built). */
public final class SpanComparator implements Comparator<Object> {
    public final byte kind;

    public SpanComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((EmoteSpan) a).start, ((EmoteSpan) b).start);
    }
}
