package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/** Coroutine body that waits delayMillis, then runs the action. */
public final class DelayedAction extends SuspendLambdaBase implements TypedFunction2<Object, Object, Object> {
    public final long delayMillis;
    public final Function0 action;
    private int label;

    public DelayedAction(long delayMillis, Function0 action, CompletionContinuation completion) {
        super(2, completion);
        this.delayMillis = delayMillis;
        this.action = action;
    }

    @Override
    public final CompletionContinuation create(Object value, CompletionContinuation completion) {
        return new DelayedAction(delayMillis, action, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DelayedAction) create(scope, CompletionContinuation.of((kotlin.coroutines.Continuation) completion))).invokeSuspend(KotlinUnitHolder.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultFailureCheck.o(result);
        if (label == 0) {
            label = 1;
            Object waited = DelayKt.delay(delayMillis, this);
            if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return waited;
        }
        action.invoke();
        return KotlinUnitHolder.a;
    }
}
