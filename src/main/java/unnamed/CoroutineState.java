package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Holder of the marker a suspending call returns when it has suspended; Kotlin's own marker. */
public final class CoroutineState {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineState() {
    }
}
