package unnamed;

/** Marks a descriptor that keeps the names of its elements. */
public interface SerialMarker {
}
