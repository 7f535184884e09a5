package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.selects.SelectClause1;

/**
 * A coroutine started by {@link Coroutines#launch}, or (built with completable = true) a value
 * that is completed from outside, like kotlinx CompletableDeferred. The state machine is the real
 * kotlinx job; this class only carries the names the code uses for jobs and scopes, so a launched
 * block can cast its receiver to any of them.
 */
public class JobHandle extends AbstractCoroutine<Object>
        implements HandshakeJob, DeferredJob, CancellableJob, CancelHandle, TaskHandle, ParentRef, WrappedContextScope, TaskScope, PlaybackScope, LaunchScope, PageLoaderJob {
    private final boolean completable;

    public JobHandle(CoroutineContext parentContext, boolean completable) {
        super(parentContext, true, true);
        this.completable = completable;
    }

    /** A completable value with no parent job. */
    public JobHandle() {
        this(EmptyCoroutineContext.INSTANCE, true);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        // A launched job reports its failure like launch does; a completable value keeps it for await.
        if (completable) {
            return false;
        }
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }

    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return completable;
    }

    @Override
    public boolean complete(Object value) {
        return makeCompleting$kotlinx_coroutines_core(value);
    }

    @Override
    public boolean completeExceptionally(Throwable exception) {
        return makeCompleting$kotlinx_coroutines_core(new CompletedExceptionally(exception, false));
    }

    @Override
    public Object await(Continuation<? super Object> continuation) {
        return awaitInternal((Continuation) continuation);
    }

    @Override
    public Object getCompleted() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }

    @Override
    public SelectClause1<Object> getOnAwait() {
        return (SelectClause1<Object>) getOnAwaitInternal();
    }

    @Override
    public CancellationException cancellationException() {
        return getCancellationException();
    }

    @Override
    public WrappedCoroutineContext g() {
        return WrappedCoroutineContext.of(getCoroutineContext());
    }

    @Override
    public List<JobHandle> items() {
        List<JobHandle> children = new ArrayList<>();
        for (Iterator<Job> it = getChildren().iterator(); it.hasNext(); ) {
            Job child = it.next();
            if (child instanceof JobHandle) {
                children.add((JobHandle) child);
            }
        }
        return children;
    }

    /** Cancels this job; a null cause is a plain cancellation. */
    public final void dispose(Throwable cause) {
        cancel(cause == null || cause instanceof CancellationException ? (CancellationException) cause
                : ExceptionsKt.CancellationException(String.valueOf(cause), cause));
    }
}
