package unnamed;

/**
 * Carries only a message; no cause is passed to gb0.
 */
public final class TextException extends gb0 {
    public TextException(String message) {
        super(message);
    }
}
