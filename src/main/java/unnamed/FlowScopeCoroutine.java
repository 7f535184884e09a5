package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * The scope a flow operator runs its child coroutines in (kotlinx flowScope): a child cancelled
 * with {@link ChildCancelledException} does not cancel the scope; any other child failure does.
 */
public final class FlowScopeCoroutine extends ScopeCoroutine<Object> {
    public FlowScopeCoroutine(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        if (cause instanceof ChildCancelledException) {
            return true;
        }
        return cancelImpl$kotlinx_coroutines_core(cause);
    }
}
