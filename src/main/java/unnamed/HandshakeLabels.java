package unnamed;

import java.nio.charset.StandardCharsets;

/** PRF labels of the TLS Finished messages. */
public final class HandshakeLabels {
    public static final byte[] FINISHED_LABEL = "client finished".getBytes(StandardCharsets.US_ASCII);

    private HandshakeLabels() {
    }
}
