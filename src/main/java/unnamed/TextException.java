package unnamed;

/**
 * Carries only a message; no cause is passed to BaseIllegalStateException.
 */
public final class TextException extends BaseIllegalStateException {
    public TextException(String message) {
        super(message);
    }
}
