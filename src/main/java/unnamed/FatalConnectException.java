package unnamed;

import java.io.IOException;

/** A connect failure that trying the host's other addresses cannot fix (DNS, TLS). */
public final class FatalConnectException extends IOException {
    public FatalConnectException(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
