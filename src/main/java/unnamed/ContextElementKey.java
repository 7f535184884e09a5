package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

/** The continuation interceptor of a coroutine context (the dispatcher element). */
public interface ContextElementKey extends ContextElement, ContinuationInterceptor {
}
