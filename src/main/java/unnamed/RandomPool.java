package unnamed;

import java.security.SecureRandom;

/** Random bytes handed out from a buffer that refill() fills again from a secure random source. */
public final class RandomPool {
    public final byte[] buffer;
    private final SecureRandom random;

    public RandomPool(SecureRandom random, int size) {
        this.random = random;
        this.buffer = new byte[size];
    }

    public void refill() {
        random.nextBytes(buffer);
    }
}
