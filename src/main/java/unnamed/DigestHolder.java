package unnamed;

import java.security.MessageDigest;

/** A pooled message digest of the cache-key hasher. */
public final class DigestHolder {
    public final MessageDigest messageDigest;

    public DigestHolder(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
