package unnamed;

import java.io.IOException;

/** A TLS protocol error, such as a message too large for its length field. */
public class TlsException extends IOException {
    public TlsException(String message, Throwable cause) {
        super(message, cause);
    }
}
