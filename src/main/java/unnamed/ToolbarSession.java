package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** One showing of a toolbar: completion completes when it closes. */
public final class ToolbarSession {
    public final CompletableDeferred<Unit> completion = CompletableDeferredKt.CompletableDeferred(null);

    public void close() {
        completion.complete(Unit.INSTANCE);
    }
}
