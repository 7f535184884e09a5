package unnamed;

/** The key a suspended {@link SuspendContinuation3} keeps across its suspension. */
public interface ContinuationKey {
}
