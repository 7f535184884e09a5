package unnamed;

/** Coroutine body run once the SRT connection is up (kinds 0 and 1): the sender starts sending. */
public final class SenderCoroutine extends SuspendLambdaBase implements TypedFunction2<Object, Object, Object> {
    public final SrtSender3 sender;
    public final byte kind;

    public SenderCoroutine(SrtSender3 sender, CompletionContinuation completion, byte kind) {
        super(2, completion);
        this.sender = sender;
        this.kind = kind;
    }

    @Override
    public final CompletionContinuation create(Object value, CompletionContinuation completion) {
        return new SenderCoroutine(sender, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SenderCoroutine) create(scope, CompletionContinuation.of((kotlin.coroutines.Continuation) completion))).invokeSuspend(KotlinUnitHolder.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultFailureCheck.o(result);
        sender.startSending();
        return KotlinUnitHolder.a;
    }
}
