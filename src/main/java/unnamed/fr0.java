package unnamed;

/** A source of input that is read in chunks ({@link ChunkReader}). */
public interface fr0 {
}
