package unnamed;

/**
 * The 32-byte address of a hash call in a stateless hash-based signature (SLH-DSA ADRS): layer
 * (bytes 0-3), tree (4-15), type (16-19), key pair (20-23), chain or tree height (24-27) and hash
 * or tree index (28-31), all big-endian. Setting the type clears the words after it.
 */
public class TreeAddress {
    public final byte[] bytes;

    public TreeAddress() {
        bytes = new byte[32];
    }

    public TreeAddress(TreeAddress other) {
        bytes = other.bytes.clone();
    }

    public void setLayer(int layer) {
        ByteUtils.markRange(bytes, layer, 0);
    }

    public void setTree(long tree) {
        ByteUtils.markRange(bytes, 0, 4);
        ByteUtils.putLong(8, tree, bytes);
    }

    public void setType(int type) {
        ByteUtils.markRange(bytes, type, 16);
        java.util.Arrays.fill(bytes, 20, 32, (byte) 0);
    }

    public void setKeyPair(int keyPair) {
        ByteUtils.markRange(bytes, keyPair, 20);
    }

    public int getKeyPair() {
        return readInt(20);
    }

    /** The chain address of a WOTS+ chain, or the node height in a tree. */
    public void setHeight(int height) {
        ByteUtils.markRange(bytes, height, 24);
    }

    /** The hash address in a WOTS+ chain, or the node index in a tree. */
    public void setIndex(int index) {
        ByteUtils.markRange(bytes, index, 28);
    }

    public int getIndex() {
        return readInt(28);
    }

    private int readInt(int offset) {
        return (bytes[offset] & 0xff) << 24 | (bytes[offset + 1] & 0xff) << 16 | (bytes[offset + 2] & 0xff) << 8 | bytes[offset + 3] & 0xff;
    }
}
