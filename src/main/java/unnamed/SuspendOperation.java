package unnamed;

/** A suspending operation with two arguments whose state machine continuation re-enters run. */
public interface SuspendOperation {
    Object run(Object first, Object second, ContinuationBase continuation);
}
