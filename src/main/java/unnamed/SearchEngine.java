package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend function collectLatestIndexed, whose state machine is ContinuationState.
 * Nothing in the app starts it, so resuming it refuses.
 */
public final class SearchEngine {
    private SearchEngine() {
    }

    public static Object collectLatestIndexed$suspendImpl(Object receiver, Object source, Object index, Object action, Continuation continuation) {
        throw new UnsupportedOperationException("collectLatestIndexed is not part of the app");
    }
}
