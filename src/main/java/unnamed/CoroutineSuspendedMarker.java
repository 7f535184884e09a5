package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Holder of the marker a suspending call returns when it has suspended instead of finishing:
 * the same object the Kotlin coroutine machinery uses.
 */
public final class CoroutineSuspendedMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSuspendedMarker() {
    }
}
