package unnamed;

/** A listening socket's suspension slot: the continuation waiting for the next accept, if any. */
public final class AcceptingSocket {
    public volatile Object acceptHandlerReference;

    public static Object acceptHandlerOf(AcceptingSocket socket) {
        return socket.acceptHandlerReference;
    }
}
