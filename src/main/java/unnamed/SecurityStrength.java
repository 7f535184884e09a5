package unnamed;

import java.math.BigInteger;

/** The security strength (bits) of a finite-field modulus, as NIST SP 800-57 rates it. */
public final class SecurityStrength {
    private SecurityStrength() {
    }

    public static int checkModulus(BigInteger modulus) {
        int bits = modulus.bitLength();
        if (bits >= 15360) {
            return 256;
        }
        if (bits >= 7680) {
            return 192;
        }
        if (bits >= 3072) {
            return 128;
        }
        if (bits >= 2048) {
            return 112;
        }
        return bits >= 1024 ? 80 : 20;
    }
}
