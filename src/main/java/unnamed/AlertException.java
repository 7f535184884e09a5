package unnamed;

import java.io.IOException;

/**
 * A TLS/DTLS alert raised by this side: alertDescription is the alert code sent to the peer
 * (10 unexpected_message, 20 bad_record_mac, 40 handshake_failure, 50 decode_error, 80
 * internal_error, ...).
 */
public class AlertException extends IOException {
    public final short alertDescription;

    public AlertException(short alertDescription, String message, Throwable cause) {
        super(message != null ? message : "TLS alert " + alertDescription, cause);
        this.alertDescription = alertDescription;
    }
}
