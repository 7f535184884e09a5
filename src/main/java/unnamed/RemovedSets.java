package unnamed;

/** Shared key sets. */
public final class RemovedSets {
    /** An empty set; read only by convention. */
    public static final RemovedSet empty = new RemovedSet();

    private RemovedSets() {
    }
}
