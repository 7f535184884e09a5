package unnamed;

/**
 * One signed step of a hash-based signature: the signature value (a FORS secret or a WOTS+
 * signature) and the authentication path of sibling nodes up to the tree root.
 */
public final class SignedPath {
    public final byte[] signature;
    public final byte[][] path;

    public SignedPath(byte[] signature, byte[][] path) {
        this.signature = signature;
        this.path = path;
    }
}
