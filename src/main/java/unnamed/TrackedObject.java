package unnamed;

/** An object that change list operations record as observed. */
public final class TrackedObject {
}
