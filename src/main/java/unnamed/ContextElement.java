package unnamed;

import kotlin.coroutines.CoroutineContext;

/** An element of a coroutine context (kotlin CoroutineContext.Element). */
public interface ContextElement extends CoroutineContext.Element {
}
