package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A cache key of the image loader: equal keys must hash their identity into a digest the same way
 * (it names the disk-cache entry).
 */
public interface DigestKey extends CacheKey {
    Charset CHARSET = StandardCharsets.UTF_8;

    void updateDigest(MessageDigest digest);
}
