package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Base of the hand-written coroutine state machines (the role of Kotlin's ContinuationImpl).
 * A subclass keeps its locals and label in fields and implements invokeSuspend; resumeWith runs
 * it, and once it finishes without suspending, resumes the completion with its outcome.
 * A completion that is itself a BaseContinuationImpl is run in the same loop, so deep chains don't
 * grow the stack.
 */
public abstract class BaseContinuationImpl
        implements CompletionContinuation, ContinuationRef, ContinuationHandle, TaskContinuation, ResumableContinuation {
    private final Continuation completion;
    private final CoroutineContext givenContext;

    public BaseContinuationImpl(Continuation completion) {
        this(completion, null);
    }

    public BaseContinuationImpl(Continuation completion, CoroutineContext context) {
        this.completion = completion;
        this.givenContext = context;
    }

    /** Runs the state machine from its current label; returns its result or the suspended marker. */
    public abstract Object invokeSuspend(Object result) throws Exception;

    /** Builds a fresh instance that will resume completion; suspend lambdas override it. */
    public CompletionContinuation create(Object value, CompletionContinuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** create for a completion held as a plain Continuation; suspend lambdas may override this form instead. */
    public Continuation create(Object value, Continuation completion) {
        return create(value, CompletionContinuation.of(completion));
    }

    public final Continuation getCompletion() {
        return this.completion;
    }

    @Override
    public CoroutineContext getContext() {
        return this.givenContext != null ? this.givenContext : this.completion.getContext();
    }

    /**
     * Kotlin's suspending primitives resume a continuation on the thread that completes them. This
     * one goes back to its own dispatcher first, as an intercepted Kotlin continuation would.
     */
    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = getContext();
        CoroutineContext.Element interceptor = context.get(ContinuationInterceptor.Key);
        if (interceptor instanceof CoroutineDispatcher && ((CoroutineDispatcher) interceptor).isDispatchNeeded(context)) {
            ((CoroutineDispatcher) interceptor).dispatch(context, () -> run(this, result));
        } else {
            run(this, result);
        }
    }

    private static void run(BaseContinuationImpl current, Object result) {
        while (true) {
            Continuation completion = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(result);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable t) {
                outcome = failure(t);
            }
            if (completion instanceof BaseContinuationImpl) {
                current = (BaseContinuationImpl) completion;
                result = outcome;
            } else {
                completion.resumeWith(outcome);
                return;
            }
        }
    }

    /** The raw form of a failed result, as invokeSuspend receives it. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
