package unnamed;

/** A fatal TLS alert raised by this side; see {@link AlertException}. */
public final class HandshakeException extends AlertException {
    public HandshakeException(short alertDescription, String message, Throwable cause) {
        super(alertDescription, message, cause);
    }
}
