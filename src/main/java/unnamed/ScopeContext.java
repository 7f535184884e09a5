package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * A coroutine scope over a fixed context, like kotlinx CoroutineScope(context): a context without
 * a job gets a fresh one, so the scope can be cancelled as a whole.
 */
public final class ScopeContext implements WrappedContextScope, TaskScope, PlaybackScope, LaunchScope {
    public final CoroutineContext context;

    public ScopeContext(CoroutineContext context) {
        this.context = context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public WrappedCoroutineContext g() {
        return WrappedCoroutineContext.of(context);
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
