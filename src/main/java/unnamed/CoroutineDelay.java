package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** kotlinx delay, called with an explicit continuation. */
public final class CoroutineDelay {
    private CoroutineDelay() {
    }

    public static Object D(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
