package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx launch$default under the name JobKt; see {@link Coroutines#launch}. */
public final class JobKt {
    private JobKt() {
    }

    public static JobHandle launch$default(CoroutineScope scope, Object context, Object block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }
}
