package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Something that subscribes from within a coroutine: the context it runs in. */
public interface SubscribeHandler {
    CoroutineContext getContext();
}
