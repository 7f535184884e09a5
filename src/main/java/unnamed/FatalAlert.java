package unnamed;

/** A fatal TLS alert raised by the record ciphers (80 internal error, 20 bad record MAC). */
public final class FatalAlert extends FatalAlertException {
    public FatalAlert(short alertDescription, String message, Throwable cause) {
        super(alertDescription, message, cause);
    }
}
