package unnamed;

/** Marks a map that cannot be changed through the Map interface. */
public interface ReadOnlyMapMarker {
}
