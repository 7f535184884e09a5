package unnamed;

/**
 * A SHAKE function as a digest of a fixed output length in bits (SHAKE with the output length as
 * parameter, RFC 8702).
 */
public final class HmacDigest implements Algorithm {
    public final BlakeDigest xof;
    public final int outputBits;

    public HmacDigest(BlakeDigest xof, int outputBits) {
        if (outputBits <= 0 || outputBits % 8 != 0) {
            throw new IllegalArgumentException("output length must be a positive number of bytes in bits: " + outputBits);
        }
        this.xof = xof;
        this.outputBits = outputBits;
    }

    @Override
    public String getAlgorithmName() {
        return xof.getAlgorithmName() + "-" + outputBits;
    }

    @Override
    public int getDigestSize() {
        return outputBits / 8;
    }

    @Override
    public int getByteLength() {
        return xof.getByteLength();
    }

    @Override
    public void update(byte in) {
        xof.update(in);
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        xof.update(in, inOff, len);
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        return xof.doOutput(out, outOff, outputBits / 8);
    }

    @Override
    public void reset() {
        xof.reset();
    }
}
