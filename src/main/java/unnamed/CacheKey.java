package unnamed;

import java.security.MessageDigest;

/**
 * A key of the image cache: equal keys hash their identity into a digest the same way, which
 * names the disk-cache entry. {@link DigestKey} is the usual form.
 */
public interface CacheKey {
    void updateDigest(MessageDigest digest);

    default void writeTo(MessageDigest digest) {
        updateDigest(digest);
    }
}
