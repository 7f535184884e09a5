package unnamed;

/** How a {@link LazyValue} guards its initializer against concurrent first reads. */
public enum LazyMode {
    /** One lock: the initializer runs at most once. */
    SYNCHRONIZED,
    /** No lock: racing first reads may each run the initializer, but the first stored value wins. */
    PUBLICATION,
    /** No guard at all; for values read from one thread only. */
    NONE
}
