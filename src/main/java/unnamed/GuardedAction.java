package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/** A suspend block run under a mutex: lock, run the block, unlock (Mutex.withLock). */
public final class GuardedAction extends RenderableLambda implements TwoArgFunction {
    public final ViewActionMutex mutex;
    public final Object block;
    public final byte kind;
    private int label;
    private Object result;

    public GuardedAction(ViewActionMutex mutex, Object block, Continuation continuation, byte kind) {
        super(2, continuation);
        this.mutex = mutex;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public CompletionContinuation create(Object value, CompletionContinuation completion) {
        return new GuardedAction(mutex, block, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((GuardedAction) create(scope, CompletionContinuation.of((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ComposeHelpers.throwIfFailure(outcome);
                label = 1;
                if (mutex.mutex.lock(null, this) == suspended) {
                    return suspended;
                }
                // fall through: locked
            case 1:
                if (label == 1) {
                    ComposeHelpers.throwIfFailure(outcome);
                }
                label = 2;
                try {
                    Object value = ((Function1) block).invoke(this);
                    if (value == suspended) {
                        return suspended;
                    }
                    result = value;
                } catch (Throwable t) {
                    mutex.mutex.unlock(null);
                    throw t;
                }
                break;
            case 2:
                try {
                    ComposeHelpers.throwIfFailure(outcome);
                    result = outcome;
                } catch (Throwable t) {
                    mutex.mutex.unlock(null);
                    throw t;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        mutex.mutex.unlock(null);
        return result;
    }
}
