package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** The suspend function {@link ContinuationRunner} re-enters: it never returns a value of its own. */
public final class ContinuationHelper {
    private ContinuationHelper() {
    }

    /** Suspends until the caller's job is cancelled. */
    public static Object runWith(Object first, Object second, Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }
}
