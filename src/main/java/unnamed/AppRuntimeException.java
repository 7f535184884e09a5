/*
 * Abstract base for unchecked exceptions built from a message string alone.
 */
package unnamed;

public abstract class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String message) {
        super(message);
    }
}
