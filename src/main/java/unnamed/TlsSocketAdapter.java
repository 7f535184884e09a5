package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

/** Provider-specific setup of TLS sockets (application protocols, session tickets). */
public interface TlsSocketAdapter {
    /** Whether this adapter can work in this process. */
    boolean isSupported();

    /** Whether the socket comes from this adapter's TLS provider. */
    boolean isConscrypt(SSLSocket socket);

    /** Prepares a client socket for a handshake with host, offering protocols by ALPN. */
    void configureTls(SSLSocket socket, String host, List protocols, TlsOptions options);

    /** The protocol ALPN settled on, or null. */
    String getSelectedProtocol(SSLSocket socket);
}
