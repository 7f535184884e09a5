/*
 * Delay strategy that draws from the current thread's ThreadLocalRandom: ints in [a, b), and
 * delays from 2600 inclusive to 5200 exclusive.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class ThreadRandom extends DelayStrategy {
    @Override
    public final int randomInt(int a, int b) {
        return ThreadLocalRandom.current().nextInt(a, b);
    }

    @Override
    public final long randomDelay() {
        return ThreadLocalRandom.current().nextLong(2600L, 5200L);
    }

    public ThreadRandom() {
        super(0);
    }

}
