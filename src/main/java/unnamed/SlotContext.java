package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The coroutine context whose thread-local elements a thread-state table holds; {@link WrappedCoroutineContext} wraps a real one. */
public interface SlotContext extends CoroutineContext {
}
