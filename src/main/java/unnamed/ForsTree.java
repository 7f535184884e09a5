package unnamed;

/** FORS, the few-time signature that signs the message digest in SLH-DSA. */
public final class ForsTree {
    public final SphincsEngine engine;

    public ForsTree(SphincsEngine engine) {
        this.engine = engine;
    }

    /** Cuts the digest into k indices of a bits each, most significant bit first. */
    public static int[] messageToIndices(byte[] digest, int a, int k) {
        int[] indices = new int[k];
        int in = 0;
        int bits = 0;
        long total = 0;
        for (int out = 0; out < k; out++) {
            while (bits < a) {
                total = total << 8 | digest[in++] & 0xff;
                bits += 8;
            }
            bits -= a;
            indices[out] = (int) (total >>> bits & (1L << a) - 1);
        }
        return indices;
    }

    /**
     * The FORS public key a signature gives for the digest: each tree's root is rebuilt from its
     * secret and path, and the roots are hashed together. address holds layer, tree and key pair.
     */
    public byte[] computeRoot(SignedPath[] parts, byte[] digest, byte[] seed, TreeAddress address) {
        int a = engine.forsHeight;
        int k = engine.forsTrees;
        int[] indices = messageToIndices(digest, a, k);
        byte[][] roots = new byte[k][];
        for (int i = 0; i < k; i++) {
            int index = indices[i];
            int treeIndex = (i << a) + index;
            address.setHeight(0);
            address.setIndex(treeIndex);
            byte[] node = engine.hashOne(address, seed, parts[i].signature);
            for (int j = 0; j < a; j++) {
                address.setHeight(j + 1);
                if ((index >>> j & 1) == 0) {
                    treeIndex >>>= 1;
                    address.setIndex(treeIndex);
                    node = engine.hashPair(seed, address, node, parts[i].path[j]);
                } else {
                    treeIndex = (treeIndex - 1) >>> 1;
                    address.setIndex(treeIndex);
                    node = engine.hashPair(seed, address, parts[i].path[j], node);
                }
            }
            roots[i] = node;
        }
        TreeAddress rootsAddress = new TreeAddress(address);
        rootsAddress.setType(4);
        rootsAddress.setKeyPair(address.getKeyPair());
        return engine.hashAll(seed, rootsAddress, roots);
    }
}
