package unnamed;

import kotlinx.coroutines.Deferred;

/** A running coroutine whose result can be awaited (kotlinx Deferred). */
public interface DeferredJob extends Deferred<Object> {
}
