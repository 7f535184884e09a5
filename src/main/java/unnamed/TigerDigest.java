package unnamed;

/**
 * Tiger, computed by the platform's MessageDigest ("Tiger", 192 bits; a platform without it,
 * such as Android, fails when one is made). The variant is the output size in bits: 192, or 160
 * or 128 for the truncated forms.
 */
public final class TigerDigest extends JcaDigest {
    public static final int DEFAULT_VARIANT = 192;

    public final int bits;

    public TigerDigest(int bits) {
        super("Tiger", 64);
        if (bits != 128 && bits != 160 && bits != 192) {
            throw new IllegalArgumentException("Tiger output must be 128, 160 or 192 bits");
        }
        this.bits = bits;
    }

    @Override
    public String getAlgorithmName() {
        return bits == 192 ? "Tiger" : "Tiger/" + bits;
    }

    @Override
    public int getDigestSize() {
        return bits / 8;
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        byte[] full = new byte[24];
        super.doFinal(full, 0);
        System.arraycopy(full, 0, out, outOff, bits / 8);
        return bits / 8;
    }
}
