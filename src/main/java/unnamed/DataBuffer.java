package unnamed;

/** The byte buffer under the name the HTTP/2 stream code uses for its receive and send queues. */
public final class DataBuffer extends Buffer {
}
