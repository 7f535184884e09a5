package unnamed;

/** What a snapshot entry is taken from. */
public interface SnapshotSource {
}
