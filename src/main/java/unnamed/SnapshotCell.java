package unnamed;

/** A writable state as a field type; see {@link MutableState}. */
public interface SnapshotCell<T> extends MutableState<T> {
}
