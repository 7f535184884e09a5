package unnamed;

/** A pool of byte arrays for stream buffers; a released array may be handed out again. */
public interface ByteArrayPool {
    /** An array of at least size bytes. */
    byte[] get(int size);

    void put(byte[] array);
}
