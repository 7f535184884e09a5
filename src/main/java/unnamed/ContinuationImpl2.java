package unnamed;

public final class ContinuationImpl2 extends Continuation2 {
    /**
     * Adds nothing; both arguments go straight to Continuation2.
     */
    public ContinuationImpl2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
