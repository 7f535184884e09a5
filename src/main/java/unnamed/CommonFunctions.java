package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Small shared helpers: cancelling a scope, and a dp size packed as two floats (width high). */
public final class CommonFunctions {
    private CommonFunctions() {
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static long dpSize(int widthDp, int heightDp) {
        return PackedOffset.of(widthDp, heightDp);
    }
}
