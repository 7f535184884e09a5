/*
 * Shared handle whose start and cancel do nothing, for callers that need a cancellable object.
 */
package unnamed;

public final class EmptyCancellable {
    public static final EmptyCancellable INSTANCE;

    static {
        EmptyCancellable emptyCancellable = new EmptyCancellable();
        INSTANCE = emptyCancellable;
    }

    public final void start() {
    }

    public final void cancel() {
    }
}
