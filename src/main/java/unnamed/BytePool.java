package unnamed;

/** The byte-array pool as the image readers and header parsers name it. */
public interface BytePool extends ByteArrayPool {
}
