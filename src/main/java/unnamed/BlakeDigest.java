package unnamed;

/**
 * SHAKE128 or SHAKE256 (FIPS 202), the extendable-output functions, by security strength (128
 * or 256). As a digest it gives twice the strength in bits, or outputBits when that isn't 0;
 * doOutput gives any length.
 */
public final class BlakeDigest extends KeccakDigest {
    public BlakeDigest(int strength) {
        this(strength, 0);
    }

    public BlakeDigest(int strength, int outputBits) {
        super("SHAKE" + strength, 200 - strength / 4, outputBits != 0 ? outputBits / 8 : strength / 4, (byte) 0x1F);
        if (strength != 128 && strength != 256) {
            throw new IllegalArgumentException("SHAKE strength must be 128 or 256");
        }
    }

    /** Finishes the input and writes len output bytes, then resets. */
    public int doOutput(byte[] out, int outOff, int len) {
        squeeze(out, outOff, len);
        reset();
        return len;
    }
}
