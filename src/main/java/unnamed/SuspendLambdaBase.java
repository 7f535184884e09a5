package unnamed;

import kotlin.coroutines.Continuation;

/** Base of suspend lambdas written in Kotlin: the arity plus the completion to resume. */
public abstract class SuspendLambdaBase extends RenderableLambda {
    public SuspendLambdaBase(int arity, CompletionContinuation completion) {
        super(arity, (Continuation) completion);
    }
}
