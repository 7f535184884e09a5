package unnamed;

/** The elevation of a selectable chip. */
public interface StateSource {
}
