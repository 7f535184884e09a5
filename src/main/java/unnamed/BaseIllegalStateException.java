package unnamed;

/** Base of the exceptions thrown for an operation in the wrong state (an IllegalStateException). */
public class BaseIllegalStateException extends IllegalStateException {
    public BaseIllegalStateException(String message) {
        super(message);
    }
}
