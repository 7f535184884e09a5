package unnamed;

/** What a layout node needs redone: lookahead measure or placement, or measure or placement. */
public enum InvalidationKind {
    LOOKAHEAD_MEASUREMENT,
    LOOKAHEAD_PLACEMENT,
    MEASUREMENT,
    PLACEMENT
}
