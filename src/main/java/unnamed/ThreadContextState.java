package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Thread-context values an undispatched coroutine saved on its thread, to be put back when it
 * completes instead of by the task that resumed it.
 */
public class ThreadContextState {
    private final ThreadLocal<Object[]> saved = new ThreadLocal<>();
    private volatile boolean threadLocalIsSet;

    public final void saveThreadContext(CoroutineContext context, Object oldValue) {
        threadLocalIsSet = true;
        saved.set(new Object[] {context, oldValue});
    }

    /** True unless the saved state was already restored elsewhere; clears it either way. */
    public final boolean shouldRestore() {
        boolean restoredElsewhere = threadLocalIsSet && saved.get() == null;
        saved.remove();
        return !restoredElsewhere;
    }
}
