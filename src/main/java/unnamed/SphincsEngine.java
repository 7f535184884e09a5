package unnamed;

/**
 * The hash functions of SLH-DSA with SHAKE256 (FIPS 205) for one parameter set: F (hashOne), H
 * (hashPair), T_l (hashAll), PRF, PRF_msg (messageRandom) and H_msg (hashMessage). initSeed keeps
 * a sponge that has absorbed PK.seed, which every tweakable hash starts with.
 */
public final class SphincsEngine {
    public final byte hashLength;
    public final int totalHeight;
    public final byte layers;
    public final int treeHeight;
    public final byte forsHeight;
    public final byte forsTrees;
    public final int layerLength;
    private final int forsBytes;
    private final int treeBytes;
    private final int leafBytes;
    private byte[] seed;
    private ShakeXof seeded;

    public SphincsEngine(int n, int h, int d, int a, int k) {
        hashLength = (byte) n;
        totalHeight = h;
        layers = (byte) d;
        treeHeight = h / d;
        forsHeight = (byte) a;
        forsTrees = (byte) k;
        layerLength = 2 * n + 3;
        forsBytes = (k * a + 7) / 8;
        treeBytes = (h - h / d + 7) / 8;
        leafBytes = (h / d + 7) / 8;
    }

    public void initSeed(byte[] seed) {
        this.seed = seed;
        seeded = new ShakeXof(256);
        seeded.update(seed, 0, seed.length);
    }

    private ShakeXof start(byte[] seed, TreeAddress address) {
        ShakeXof xof;
        if (seed == this.seed && seeded != null) {
            xof = seeded.copy();
        } else {
            xof = new ShakeXof(256);
            xof.update(seed, 0, seed.length);
        }
        xof.update(address.bytes, 0, 32);
        return xof;
    }

    private static byte[] squeeze(ShakeXof xof, int length) {
        byte[] out = new byte[length];
        xof.squeeze(out, 0, length);
        return out;
    }

    /** F(PK.seed, ADRS, m). */
    public byte[] hashOne(TreeAddress address, byte[] seed, byte[] m) {
        ShakeXof xof = start(seed, address);
        xof.update(m, 0, m.length);
        return squeeze(xof, hashLength);
    }

    /** H(PK.seed, ADRS, left || right). */
    public byte[] hashPair(byte[] seed, TreeAddress address, byte[] left, byte[] right) {
        ShakeXof xof = start(seed, address);
        xof.update(left, 0, left.length);
        xof.update(right, 0, right.length);
        return squeeze(xof, hashLength);
    }

    /** T_l(PK.seed, ADRS, parts joined). */
    public byte[] hashAll(byte[] seed, TreeAddress address, byte[][] parts) {
        ShakeXof xof = start(seed, address);
        for (byte[] part : parts) {
            xof.update(part, 0, part.length);
        }
        return squeeze(xof, hashLength);
    }

    /** PRF(PK.seed, SK.seed, ADRS): the secret value at an address. */
    public byte[] prf(TreeAddress address, byte[] seed, byte[] secretSeed) {
        ShakeXof xof = start(seed, address);
        xof.update(secretSeed, 0, secretSeed.length);
        return squeeze(xof, hashLength);
    }

    /** PRF_msg(SK.prf, opt_rand, M'): the signature's randomizer R. */
    public byte[] messageRandom(byte[] prfKey, byte[] optRand, byte[] context, byte[] message) {
        ShakeXof xof = new ShakeXof(256);
        xof.update(prfKey, 0, prfKey.length);
        xof.update(optRand, 0, optRand.length);
        absorbMessage(xof, context, message);
        return squeeze(xof, hashLength);
    }

    /** H_msg(R, PK.seed, PK.root, M'), split into the FORS digest, tree index and leaf index. */
    public IndexedDigest hashMessage(byte[] random, byte[] seed, byte[] root, byte[] context, byte[] message) {
        ShakeXof xof = new ShakeXof(256);
        xof.update(random, 0, random.length);
        xof.update(seed, 0, seed.length);
        xof.update(root, 0, root.length);
        absorbMessage(xof, context, message);
        byte[] out = squeeze(xof, forsBytes + treeBytes + leafBytes);
        byte[] digest = ByteArrays.slice(out, 0, forsBytes);
        long tree = 0;
        for (int i = 0; i < treeBytes; i++) {
            tree = tree << 8 | out[forsBytes + i] & 0xff;
        }
        int treeBits = totalHeight - treeHeight;
        if (treeBits < 64) {
            tree &= (1L << treeBits) - 1;
        }
        int leaf = 0;
        for (int i = 0; i < leafBytes; i++) {
            leaf = leaf << 8 | out[forsBytes + treeBytes + i] & 0xff;
        }
        leaf &= (1 << treeHeight) - 1;
        return new IndexedDigest(digest, tree, leaf);
    }

    // M' = 0 || len(ctx) || ctx || M (pure signing).
    private static void absorbMessage(ShakeXof xof, byte[] context, byte[] message) {
        xof.update((byte) 0);
        xof.update((byte) context.length);
        xof.update(context, 0, context.length);
        xof.update(message, 0, message.length);
    }
}
