package unnamed;

/**
 * One layer of the SLH-DSA hypertree: an XMSS tree of WOTS+ key pairs (w = 16). sign signs an
 * n-byte message with the leaf at an index; rootFromSignature rebuilds the tree root from such a
 * signature. The address given holds the layer and tree.
 */
public final class MerkleLayer {
    public final SphincsEngine engine;
    public final byte[] secretSeed;
    public final byte[] publicSeed;

    public MerkleLayer(SphincsEngine engine, byte[] secretSeed, byte[] publicSeed) {
        this.engine = engine;
        this.secretSeed = secretSeed;
        this.publicSeed = publicSeed;
    }

    public SignedPath sign(byte[] message, byte[] secretSeed, int index, byte[] seed, TreeAddress address) {
        byte[][] path = new byte[engine.treeHeight][];
        for (int level = 0; level < path.length; level++) {
            path[level] = node(secretSeed, (index >>> level) ^ 1, level, seed, address);
        }
        address.setType(0);
        address.setKeyPair(index);
        int[] digits = digits(message);
        int n = engine.hashLength;
        byte[] signature = new byte[digits.length * n];
        TreeAddress secretAddress = secretAddress(address);
        for (int i = 0; i < digits.length; i++) {
            secretAddress.setHeight(i);
            byte[] secret = engine.prf(secretAddress, seed, secretSeed);
            address.setHeight(i);
            System.arraycopy(chain(secret, 0, digits[i], seed, address), 0, signature, i * n, n);
        }
        return new SignedPath(signature, path);
    }

    public byte[] rootFromSignature(int index, SignedPath signed, byte[] message, byte[] seed, TreeAddress address) {
        address.setType(0);
        address.setKeyPair(index);
        int[] digits = digits(message);
        int n = engine.hashLength;
        byte[][] ends = new byte[digits.length][];
        for (int i = 0; i < digits.length; i++) {
            address.setHeight(i);
            ends[i] = chain(ByteArrays.slice(signed.signature, i * n, (i + 1) * n), digits[i], 15 - digits[i], seed, address);
        }
        byte[] node = publicKey(ends, seed, address);
        address.setType(2);
        int treeIndex = index;
        for (int level = 0; level < signed.path.length; level++) {
            address.setHeight(level + 1);
            if ((index >>> level & 1) == 0) {
                treeIndex >>>= 1;
                address.setIndex(treeIndex);
                node = engine.hashPair(seed, address, node, signed.path[level]);
            } else {
                treeIndex = (treeIndex - 1) >>> 1;
                address.setIndex(treeIndex);
                node = engine.hashPair(seed, address, signed.path[level], node);
            }
        }
        return node;
    }

    // The node at index i and height z: a WOTS+ public key at height 0, else the hash of its
    // two children.
    private byte[] node(byte[] secretSeed, int i, int z, byte[] seed, TreeAddress address) {
        if (z == 0) {
            address.setType(0);
            address.setKeyPair(i);
            TreeAddress secretAddress = secretAddress(address);
            byte[][] ends = new byte[engine.layerLength][];
            for (int chain = 0; chain < ends.length; chain++) {
                secretAddress.setHeight(chain);
                byte[] secret = engine.prf(secretAddress, seed, secretSeed);
                address.setHeight(chain);
                ends[chain] = chain(secret, 0, 15, seed, address);
            }
            return publicKey(ends, seed, address);
        }
        byte[] left = node(secretSeed, 2 * i, z - 1, seed, address);
        byte[] right = node(secretSeed, 2 * i + 1, z - 1, seed, address);
        address.setType(2);
        address.setHeight(z);
        address.setIndex(i);
        return engine.hashPair(seed, address, left, right);
    }

    private TreeAddress secretAddress(TreeAddress address) {
        TreeAddress secret = new TreeAddress(address);
        secret.setType(5);
        secret.setKeyPair(address.getKeyPair());
        return secret;
    }

    private byte[] publicKey(byte[][] ends, byte[] seed, TreeAddress address) {
        TreeAddress keyAddress = new TreeAddress(address);
        keyAddress.setType(1);
        keyAddress.setKeyPair(address.getKeyPair());
        return engine.hashAll(seed, keyAddress, ends);
    }

    // steps applications of F from position start of a chain.
    private byte[] chain(byte[] value, int start, int steps, byte[] seed, TreeAddress address) {
        for (int j = start; j < start + steps; j++) {
            address.setIndex(j);
            value = engine.hashOne(address, seed, value);
        }
        return value;
    }

    // The message in base 16 (2n digits) followed by its 3-digit checksum.
    private int[] digits(byte[] message) {
        int length1 = 2 * engine.hashLength;
        int[] digits = new int[length1 + 3];
        int checksum = 0;
        for (int i = 0; i < length1; i++) {
            digits[i] = (message[i / 2] & 0xff) >>> ((i & 1) == 0 ? 4 : 0) & 15;
            checksum += 15 - digits[i];
        }
        checksum <<= 4;
        digits[length1] = checksum >>> 12 & 15;
        digits[length1 + 1] = checksum >>> 8 & 15;
        digits[length1 + 2] = checksum >>> 4 & 15;
        return digits;
    }
}
