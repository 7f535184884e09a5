package unnamed;

import java.io.Closeable;

/** Keeps a socket so that a completion handler can close it. */
public final class SocketHolder {
    public final Closeable socket;

    public SocketHolder(Closeable socket) {
        this.socket = socket;
    }
}
