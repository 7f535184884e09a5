package unnamed;

import android.view.Choreographer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A block run on the main thread that returns that thread's Choreographer. */
public final class FrameAwaiter extends RenderableLambda implements TwoArgFunction {
    public FrameAwaiter(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public CompletionContinuation create(Object value, CompletionContinuation completion) {
        return new FrameAwaiter(2, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((FrameAwaiter) create(scope, CompletionContinuation.of((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ComposeHelpers.throwIfFailure(result);
        return Choreographer.getInstance();
    }
}
