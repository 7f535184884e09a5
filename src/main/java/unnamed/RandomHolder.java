package unnamed;

import java.security.SecureRandom;

/** The process-wide source of secure random bytes (group ids, nonces, keys). */
public final class RandomHolder {
    public static final SecureRandom generator = new SecureRandom();
}
