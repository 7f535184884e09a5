package unnamed;

/** A socket's write suspension slot: the continuation waiting for write readiness, if any. */
public final class WriteHandler {
    public volatile Object writeHandlerReference;

    public static Object read(WriteHandler handler) {
        return handler.writeHandlerReference;
    }
}
