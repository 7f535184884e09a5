package unnamed;

/**
 * Lets a stream be read again from its start: resetStream() rewinds it and returns it,
 * flushBuffer() frees its buffer once no reader needs it.
 */
public interface StreamRewinder {
    Object resetStream();

    void flushBuffer();
}
