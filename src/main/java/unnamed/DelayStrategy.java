package unnamed;

/** Picks random numbers and random retry delays; the int is a seed or configuration flag for subclasses. */
public abstract class DelayStrategy {
    public final int flags;

    public DelayStrategy(int flags) {
        this.flags = flags;
    }

    public abstract int randomInt(int from, int until);

    public abstract long randomDelay();
}
