package unnamed;

import java.io.IOException;

/** A running hash of handshake messages that can be forked (copy) and finished (digest). */
public interface HandshakeHash {
    void update(byte[] input, int len) throws IOException;

    byte[] digest() throws IOException;

    HandshakeHash copy();
}
