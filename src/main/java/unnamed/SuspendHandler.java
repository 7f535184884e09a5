package unnamed;

/** A suspending handler of three arguments; the last argument is its continuation. */
public interface SuspendHandler {
    Object handle(Object first, Object second, Object third, BaseContinuationImpl continuation);
}
