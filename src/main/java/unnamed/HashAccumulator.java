package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** SHA-512, the hash of Ed25519. */
public final class HashAccumulator {
    private final MessageDigest digest;

    public HashAccumulator() {
        try {
            digest = MessageDigest.getInstance("SHA-512");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void update(byte[] in, int off, int len) {
        digest.update(in, off, len);
    }

    /** Writes the 64-byte hash at out[off] and starts over. */
    public int doFinal(byte[] out, int off) {
        byte[] hash = digest.digest();
        System.arraycopy(hash, 0, out, off, hash.length);
        return hash.length;
    }
}
