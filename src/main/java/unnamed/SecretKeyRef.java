package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * A TLS secret (pre-master or master secret) and the TLS PRF that derives new material from it.
 * prfAlgorithm: 1 TLS 1.0/1.1 (MD5 and SHA-1 halves), 2 TLS 1.2 with SHA-256, 3 TLS 1.2 with
 * SHA-384.
 */
public final class SecretKeyRef {
    public static final int PRF_TLS_LEGACY = 1;
    public static final int PRF_SHA256 = 2;
    public static final int PRF_SHA384 = 3;

    public final byte[] data;

    public SecretKeyRef(byte[] data) {
        this.data = data;
    }

    public SecretKeyRef deriveUsingPrf(int prfAlgorithm, String label, byte[] seed, int length) {
        return new SecretKeyRef(prf(prfAlgorithm, data, label, seed, length));
    }

    public byte[] extract() {
        return data.clone();
    }

    /** The same as extract(). */
    public byte[] bytes() {
        return extract();
    }

    /** PRF(secret, label, seed) of RFC 5246 section 5 (RFC 2246 section 5 for the legacy one). */
    public static byte[] prf(int prfAlgorithm, byte[] secret, String label, byte[] seed, int length) {
        byte[] labelSeed = IoStreams.concatenate(label.getBytes(StandardCharsets.US_ASCII), seed);
        try {
            if (prfAlgorithm == PRF_TLS_LEGACY) {
                int half = (secret.length + 1) / 2;
                byte[] s1 = java.util.Arrays.copyOfRange(secret, 0, half);
                byte[] s2 = java.util.Arrays.copyOfRange(secret, secret.length - half, secret.length);
                byte[] a = pHash("HmacMD5", s1, labelSeed, length);
                byte[] b = pHash("HmacSHA1", s2, labelSeed, length);
                for (int i = 0; i < length; i++) {
                    a[i] ^= b[i];
                }
                return a;
            }
            return pHash(prfAlgorithm == PRF_SHA384 ? "HmacSHA384" : "HmacSHA256", secret, labelSeed, length);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] pHash(String algorithm, byte[] secret, byte[] seed, int length) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(algorithm);
        // An empty secret is legal for the PRF but not for SecretKeySpec, so it is padded to one
        // zero byte, which HMAC treats the same (keys are zero-padded to the block size).
        mac.init(new SecretKeySpec(secret.length == 0 ? new byte[1] : secret, algorithm));
        byte[] out = new byte[length];
        byte[] a = seed;
        int pos = 0;
        while (pos < length) {
            a = mac.doFinal(a);
            mac.update(a);
            byte[] block = mac.doFinal(seed);
            int n = Math.min(block.length, length - pos);
            System.arraycopy(block, 0, out, pos, n);
            pos += n;
        }
        return out;
    }
}
