package unnamed;

/** Marker for objects that take the result of a finished step. */
public interface ResultHandler {
}
