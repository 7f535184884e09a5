package unnamed;

/** A fatal TLS alert raised by this side; see {@link AlertException}. */
public final class TlsFatalException extends AlertException {
    public TlsFatalException(short alertDescription, String message, Throwable cause) {
        super(alertDescription, message, cause);
    }
}
