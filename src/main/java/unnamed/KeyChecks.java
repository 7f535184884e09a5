package unnamed;

import java.math.BigInteger;

/** The security strength of finite-field keys. */
public final class KeyChecks {
    private KeyChecks() {
    }

    /** Bits of security of a group with prime modulus p (NIST SP 800-57 table). */
    public static int check(BigInteger p) {
        int bits = p.bitLength();
        if (bits >= 2048) {
            return bits >= 15360 ? 256 : bits >= 7680 ? 192 : bits >= 3072 ? 128 : 112;
        }
        return bits >= 1024 ? 80 : 20;
    }
}
