package unnamed;

/** Marks a map entry that cannot be changed through the entry. */
public interface MapEntryMarker {
}
