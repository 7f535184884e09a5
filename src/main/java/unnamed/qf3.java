package unnamed;

import kotlin.coroutines.Continuation;

/** Base of suspend lambdas written in Kotlin: the arity plus the completion to resume. */
public abstract class qf3 extends RenderableLambda {
    public qf3(int arity, CompletionContinuation completion) {
        super(arity, (Continuation) completion);
    }
}
