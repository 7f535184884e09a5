package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * The server side of a TLS 1.2 key exchange (DHE or ECDHE): it takes the server's signing
 * credentials (setPeerKey), writes the ServerKeyExchange (getPayload), reads the client's public
 * value (decode, or readPayload) and gives the premaster secret (getHandler). attachment is the
 * connection's keying context (a DtlsKeyingContext).
 */
public abstract class HandshakeProtocol {
    /** The key exchange algorithm of the cipher suite. */
    public final int keyExchange;
    public Object attachment;

    protected HandshakeProtocol(int keyExchange) {
        this.keyExchange = keyExchange;
    }

    public abstract SharedSecret getHandler();

    /** Whether the server sends a ServerKeyExchange message. */
    public boolean isHandshakeMessage() {
        return false;
    }

    public abstract byte[] getPayload();

    /** The client certificate types the server asks for. */
    public abstract short[] getSignatureAlgorithms();

    /** Reads the ClientKeyExchange. */
    public void decode(ByteArrayInputStream stream) throws IOException {
        readPayload(stream);
    }

    /** Reads the ClientKeyExchange, for a key exchange that doesn't override decode. */
    public void readPayload(ByteArrayInputStream stream) throws HandshakeException {
        throw new HandshakeException((short) 80, null, null);
    }

    /** Takes the server credentials; only signing credentials (a PeerKey) are accepted. */
    public void setPeerKey(KeyHolder credentials) throws HandshakeException {
        if (!(credentials instanceof PeerKey)) {
            throw new HandshakeException((short) 80, null, null);
        }
        setPeerKey((PeerKey) credentials);
    }

    /** Takes the server's signing credentials, for a key exchange that doesn't override setPeerKey(KeyHolder). */
    public void setPeerKey(PeerKey signer) throws HandshakeException {
        throw new HandshakeException((short) 80, null, null);
    }

    /** A server without credentials: these key exchanges need them, so it ends in an alert. */
    public void failHandshake() throws HandshakeException {
        throw new HandshakeException((short) 80, null, null);
    }
}
