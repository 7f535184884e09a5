package unnamed;

/**
 * Base of the MD4-family digests: buffers input into 32-bit words, counts the bytes, and pads
 * with 0x80, zeros and the bit length. Subclasses compress words into their state. State copies
 * go by either name pair: getNext/setNext (Memoable) or copy/copyFrom; a subclass overrides one
 * pair and the other forwards to it.
 */
public abstract class GeneralDigest implements Algorithm, Memoable {
    public final CryptoServicePurpose purpose;
    private final byte[] xBuf = new byte[4];
    private int xBufOff;
    private long byteCount;

    protected GeneralDigest(CryptoServicePurpose purpose) {
        this.purpose = purpose;
    }

    protected GeneralDigest(GeneralDigest other) {
        this.purpose = other.purpose;
        copyIn(other);
    }

    public final void copyIn(GeneralDigest other) {
        System.arraycopy(other.xBuf, 0, xBuf, 0, other.xBuf.length);
        xBufOff = other.xBufOff;
        byteCount = other.byteCount;
    }

    public final void copyGeneralState(GeneralDigest other) {
        copyIn(other);
    }

    @Override
    public void update(byte in) {
        xBuf[xBufOff++] = in;
        if (xBufOff == xBuf.length) {
            processWord(xBuf, 0);
            xBufOff = 0;
        }
        byteCount++;
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        for (int i = 0; i < len; i++) {
            update(in[inOff + i]);
        }
    }

    /** Pads the message and feeds its bit length; the caller then reads out the state. */
    public final void finish() {
        long bitLength = byteCount << 3;
        update((byte) 128);
        while (xBufOff != 0) {
            update((byte) 0);
        }
        processLength(bitLength);
        processBlock();
    }

    public final void finishPadding() {
        finish();
    }

    @Override
    public void reset() {
        byteCount = 0;
        xBufOff = 0;
        java.util.Arrays.fill(xBuf, (byte) 0);
    }

    public abstract void processWord(byte[] in, int inOff);

    public abstract void processLength(long bitLength);

    public abstract void processBlock();

    public LinkedNode copy() {
        return getNext();
    }

    @Override
    public Memoable getNext() {
        return (Memoable) copy();
    }

    public void copyFrom(LinkedNode other) {
        setNext((Memoable) other);
    }

    @Override
    public void setNext(Memoable other) {
        copyFrom(other);
    }

    @Override
    public final void setNext(LinkedNode next) {
        setNext((Memoable) next);
    }

    /** The 64-byte block of the MD4 family. */
    @Override
    public int getByteLength() {
        return 64;
    }
}
