package unnamed;

/** Owner of a suspend function whose state machine {@link SuspendingContinuation} re-enters. */
public interface ContinuationOwner {
    Object resumeBody(Object first, Object second, BaseContinuationImpl continuation);
}
