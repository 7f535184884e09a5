package unnamed;

import java.security.SecureRandom;

/** Random bytes for record protection: explicit IVs, random padding lengths, dummy MAC input. */
public final class NonceGenerator {
    private final SecureRandom random = new SecureRandom();

    public byte[] read(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }
}
