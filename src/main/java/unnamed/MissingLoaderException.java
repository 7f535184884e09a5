package unnamed;

/**
 * Thrown when no model loader takes a model.
 */
public final class MissingLoaderException extends RuntimeException {
    public MissingLoaderException(String message) {
        super(message);
    }
}
