package unnamed;

/** A fatal TLS alert raised by this side; see {@link AlertException}. */
public class FatalAlertException extends HandshakeException {
    public FatalAlertException(short alertDescription, String message, Throwable cause) {
        super(alertDescription, message, cause);
    }
}
