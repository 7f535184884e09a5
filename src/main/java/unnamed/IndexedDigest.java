package unnamed;

/** A hashed message split into its FORS part and the tree and leaf it is signed under. */
public final class IndexedDigest {
    public final byte[] digest;
    public final long treeIndex;
    public final int leafIndex;

    public IndexedDigest(byte[] digest, long treeIndex, int leafIndex) {
        this.digest = digest;
        this.treeIndex = treeIndex;
        this.leafIndex = leafIndex;
    }
}
