package unnamed;

/**
 * No-op task. start and cancel do nothing and may be called any number of times.
 */
public final class EmptyCancellable implements CancellableTask {
    public static final EmptyCancellable INSTANCE;

    static {
        EmptyCancellable emptyCancellable = new EmptyCancellable();
        INSTANCE = emptyCancellable;
    }

    @Override
    public final void start() {
    }

    @Override
    public final void cancel() {
    }
}
