package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

/**
 * The timer a timeout is scheduled on: the Delay of a coroutine context (its dispatcher, or
 * kotlinx's default executor), and the undispatched start of a block under a timeout. It reaches
 * kotlinx internals that Kotlin code outside the library cannot name.
 */
public final class TimeoutScheduler {
    private final Delay delay;

    private TimeoutScheduler(Delay delay) {
        this.delay = delay;
    }

    public static TimeoutScheduler of(CoroutineContext context) {
        return new TimeoutScheduler(DelayKt.getDelay(context));
    }

    /** Runs block after timeMillis unless the returned handle is disposed first. */
    public DisposableHandle scheduleTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return delay.invokeOnTimeout(timeMillis, block, context);
    }

    /**
     * Starts block in coroutine (a ScopeCoroutine) at once in this thread. With alwaysRethrow false, a failure that
     * is the coroutine's own timeout is not thrown but left to the coroutine (kotlinx
     * startUndispatchedOrReturnIgnoreTimeout); returns the result or COROUTINE_SUSPENDED.
     */
    public static Object start(Object coroutine, boolean alwaysRethrow, Object receiver, Object block) {
        return alwaysRethrow
                ? UndispatchedKt.startUndispatchedOrReturn((ScopeCoroutine) coroutine, receiver, (Function2) block)
                : UndispatchedKt.startUndispatchedOrReturnIgnoreTimeout((ScopeCoroutine) coroutine, receiver, (Function2) block);
    }
}
