package unnamed;

/** A selection as a listener receives it: the start and end offsets in the selected text. */
public final class EventPayload {
    public final int start;
    public final int end;

    public EventPayload(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EventPayload && ((EventPayload) o).start == start && ((EventPayload) o).end == end;
    }

    @Override
    public int hashCode() {
        return start * 31 + end;
    }
}
