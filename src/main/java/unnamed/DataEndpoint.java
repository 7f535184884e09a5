package unnamed;

/** Marks a byte endpoint that packets can be read from or written to (see ByteSource). */
public interface DataEndpoint {
    /** Closes the endpoint; nothing can be read or written afterwards. */
    void close();
}
