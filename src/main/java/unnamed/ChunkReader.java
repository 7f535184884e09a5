/*
 * Declares a read of bytes into a buffer range given by offset and length.
 */
package unnamed;

public interface ChunkReader extends fr0 {
    int read(byte[] buffer, int offset, int length);
}
