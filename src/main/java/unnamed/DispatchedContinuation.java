package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A continuation resumed through a dispatcher: resumeWith stores the result and hands this task
 * to the dispatcher (or runs it at once when no dispatch is needed); running it resumes the
 * wrapped continuation. value is the thread-context element count.
 */
public final class DispatchedContinuation extends DispatchedTask implements Continuation<Object> {
    public final CoroutineDispatcher dispatcher;
    public final Continuation continuation;
    public final Object value;
    private Object state;

    public DispatchedContinuation(CoroutineDispatcher dispatcher, Continuation continuation, Object value) {
        super(1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.value = value;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        state = result;
        CoroutineContext context = getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this);
        } else {
            run();
        }
    }

    @Override
    public Continuation getDelegate() {
        return this;
    }

    @Override
    public Object takeState() {
        Object taken = state;
        state = null;
        return taken;
    }
}
