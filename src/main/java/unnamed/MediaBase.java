package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * Base of coroutines started from this code: a job that is also the continuation of its body and
 * the scope it runs in.
 */
public abstract class MediaBase extends AbstractCoroutine<Object> {
    public MediaBase(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
    }
}
