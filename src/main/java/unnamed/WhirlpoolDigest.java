package unnamed;

/** Whirlpool (ISO/IEC 10118-3); a platform without it (Android has none) fails when one is made, computed by the platform's MessageDigest. */
public final class WhirlpoolDigest extends JcaDigest {
    public WhirlpoolDigest() {
        super("WHIRLPOOL", 64);
    }
}
