package unnamed;

/** Something told of state changes; the always-true filter accepts each one. */
public interface ChangeObserver {
}
