package unnamed;

import kotlin.random.Random;

/** The shared random number generator. INSTANCE and DEFAULT are the same object. */
public final class RandomGenerator {
    public static final RandomGenerator INSTANCE = new RandomGenerator();
    public static final RandomGenerator DEFAULT = INSTANCE;

    private RandomGenerator() {
    }

    /** A random int in [0, until). */
    public int nextInt(int until) {
        return Random.Default.nextInt(until);
    }

    /** A random int in [from, until). */
    public int nextInt(int from, int until) {
        return Random.Default.nextInt(from, until);
    }

    /** A random pause between 2 and 6 seconds, in milliseconds. */
    public long nextDelay() {
        return Random.Default.nextLong(2000L, 6000L);
    }
}
