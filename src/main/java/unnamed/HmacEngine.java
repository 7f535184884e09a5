package unnamed;

/**
 * HMAC (RFC 2104) over a digest. The key is padded to the digest's block length; inputPad and
 * outputPad are the key XOR 0x36 and 0x5C. When the digest can save its state, the state after
 * the inner pad is kept (ipadState) so a reset needn't hash the pad again.
 */
public final class HmacEngine {
    public final Digest digest;
    public final int macSize;
    public final int blockLength;
    public final byte[] inputPad;
    public final byte[] outputPad;
    public Object ipadState;
    public Object opadState;

    public HmacEngine(Digest digest) {
        this.digest = digest;
        this.macSize = digest.getDigestSize();
        this.blockLength = ((Algorithm) digest).getByteLength();
        this.inputPad = new byte[blockLength];
        this.outputPad = new byte[blockLength + macSize];
    }

    public void init(KeyBytes key) {
        digest.reset();
        byte[] value = key.value;
        int length = value.length;
        if (length > blockLength) {
            digest.update(value, 0, length);
            digest.doFinal(inputPad, 0);
            length = macSize;
        } else {
            System.arraycopy(value, 0, inputPad, 0, length);
        }
        java.util.Arrays.fill(inputPad, length, blockLength, (byte) 0);
        System.arraycopy(inputPad, 0, outputPad, 0, blockLength);
        for (int i = 0; i < blockLength; i++) {
            inputPad[i] ^= 0x36;
            outputPad[i] ^= 0x5C;
        }
        if (digest instanceof ResettableDigest) {
            digest.update(outputPad, 0, blockLength);
            opadState = ((ResettableDigest) digest).saveState();
            digest.reset();
        }
        digest.update(inputPad, 0, blockLength);
        if (digest instanceof ResettableDigest) {
            ipadState = ((ResettableDigest) digest).saveState();
        }
    }

    public void update(byte[] input, int offset, int length) {
        digest.update(input, offset, length);
    }

    /** Writes the MAC at offset and starts over with the same key. */
    public int doFinal(byte[] out, int offset) {
        digest.doFinal(outputPad, blockLength);
        if (opadState != null) {
            ((ResettableDigest) digest).restore(opadState);
            digest.update(outputPad, blockLength, macSize);
        } else {
            digest.update(outputPad, 0, outputPad.length);
        }
        int length = digest.doFinal(out, offset);
        java.util.Arrays.fill(outputPad, blockLength, outputPad.length, (byte) 0);
        if (ipadState != null) {
            ((ResettableDigest) digest).restore(ipadState);
        } else {
            digest.update(inputPad, 0, blockLength);
        }
        return length;
    }
}
