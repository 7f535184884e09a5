package unnamed;

/** An internal failure of the coroutine machinery itself, reported to the context's handler. */
public final class FatalCoroutineException extends Error {
    public FatalCoroutineException(String message, Throwable cause) {
        super(message, cause);
    }
}
