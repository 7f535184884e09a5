package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

/** Reads a public key from its X.509 SubjectPublicKeyInfo encoding. */
public final class PublicKeyParser {
    private static final String[] ALGORITHMS = {"EC", "RSA", "Ed25519", "X25519", "DSA", "DH"};

    private PublicKeyParser() {
    }

    /** The key, by the first key algorithm the platform decodes it with. */
    public static PublicKey parse(byte[] encoded) throws AlertException {
        X509EncodedKeySpec spec = new X509EncodedKeySpec(encoded);
        for (String algorithm : ALGORITHMS) {
            try {
                return KeyFactory.getInstance(algorithm).generatePublic(spec);
            } catch (GeneralSecurityException | RuntimeException ignored) {
                // Not a key of this algorithm, or the platform lacks it: try the next.
            }
        }
        throw new AlertException((short) 42, "unsupported public key", null);
    }
}
