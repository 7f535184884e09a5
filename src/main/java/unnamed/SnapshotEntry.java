package unnamed;

/** A snapshot of a source, with the holder it belongs to. */
public final class SnapshotEntry {
    public final SnapshotSource source;
    public final DataHolder holder;

    public SnapshotEntry(SnapshotSource source, DataHolder holder) {
        this.source = source;
        this.holder = holder;
    }
}
