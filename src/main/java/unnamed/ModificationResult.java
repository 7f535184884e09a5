package unnamed;

/** The new root of a trie after a put, and whether the map grew. */
public final class ModificationResult {
    public final Object node;
    public final boolean sizeIncreased;

    public ModificationResult(Object node, boolean sizeIncreased) {
        this.node = node;
        this.sizeIncreased = sizeIncreased;
    }
}
