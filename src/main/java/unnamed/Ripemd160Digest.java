package unnamed;

/** RIPEMD-160 (see {@link RipemdDigest}). */
public final class Ripemd160Digest extends RipemdDigest {
    public Ripemd160Digest() {
        super(5);
    }

    @Override
    public Memoable getNext() {
        Ripemd160Digest copy = new Ripemd160Digest();
        copy.copyState(this);
        return copy;
    }
}
