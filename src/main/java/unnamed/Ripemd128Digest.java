package unnamed;

/** RIPEMD-128 (see {@link RipemdDigest}). */
public final class Ripemd128Digest extends RipemdDigest {
    public Ripemd128Digest() {
        super(4);
    }

    @Override
    public Memoable getNext() {
        Ripemd128Digest copy = new Ripemd128Digest();
        copy.copyState(this);
        return copy;
    }
}
