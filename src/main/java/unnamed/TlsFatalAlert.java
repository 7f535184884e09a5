package unnamed;

/** A fatal TLS alert raised by this side; see {@link AlertException}. */
public final class TlsFatalAlert extends AlertException {
    public TlsFatalAlert(short alertDescription, String message, Throwable cause) {
        super(alertDescription, message, cause);
    }
}
