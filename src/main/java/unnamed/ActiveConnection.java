package unnamed;

import java.net.InetAddress;
import java.net.Socket;

/** A connected (and, for https, TLS-established) socket and the address it reached. */
public final class ActiveConnection {
    public final Socket socket;
    public final InetAddress address;

    public ActiveConnection(Socket socket, InetAddress address) {
        this.socket = socket;
        this.address = address;
    }
}
