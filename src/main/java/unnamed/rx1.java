package unnamed;

/** A value a change list resolves references to. */
public final class rx1 {
}
