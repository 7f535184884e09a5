package unnamed;

/** One record of a source search: where it came from and what it points at. */
public final class RecordEntry {
    public final int origin;
    public final SourceInfo source;
    public final Object reason;

    public RecordEntry(int origin, SourceInfo source, Object reason) {
        this.origin = origin;
        this.source = source;
        this.reason = reason;
    }
}
