package unnamed;

/** Skein-512 with a 512-bit output; a platform without it (Android has none) fails when one is made, computed by the platform's MessageDigest. */
public final class SkeinDigest extends JcaDigest {
    public SkeinDigest() {
        super("Skein-512-512", 64);
    }
}
