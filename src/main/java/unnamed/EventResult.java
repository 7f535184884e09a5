package unnamed;

/** What invalidating a recompose scope led to (InvalidationResult). */
public enum EventResult {
    /** Nothing will happen: the scope is gone or its composition is. */
    IGNORED,
    /** The scope will be composed again on the next frame. */
    SCHEDULED,
    /** The composition is applying changes; the scope is composed after that. */
    DEFERRED,
    /** The composition is composing now and will take the scope in this pass. */
    IMMINENT
}
