package unnamed;

/** The reading in progress of a derived state: a its nesting level. */
public final class DerivedStateNestingLevel {
    public int a;
}
