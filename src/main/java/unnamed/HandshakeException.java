package unnamed;

/** A fatal TLS alert raised by this side; see {@link AlertException}. */
public class HandshakeException extends AlertException {
    public HandshakeException(short alertDescription, String message, Throwable cause) {
        super(alertDescription, message, cause);
    }
}
