package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx launch under the name BuildersKt; see {@link Coroutines#launch}. */
public final class BuildersKt {
    private BuildersKt() {
    }

    public static JobHandle launch(CoroutineScope scope, Object context, Object block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }
}
