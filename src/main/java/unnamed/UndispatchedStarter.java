package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

/**
 * Starts a scope coroutine's block at once in the calling thread and returns its result, or the
 * suspended marker when it suspends (kotlinx startUndispatchedOrReturn, which always rethrows).
 */
public final class UndispatchedStarter {
    private UndispatchedStarter() {
    }

    public static Object start(ScopeCoroutine coroutine, boolean alwaysRethrow, Object receiver, Object block) {
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, (Function2) block);
    }
}
