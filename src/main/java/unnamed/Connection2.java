package unnamed;

import kotlinx.coroutines.Deferred;

/** A running coroutine whose result can be awaited (kotlinx Deferred). */
public interface Connection2 extends Deferred<Object> {
}
