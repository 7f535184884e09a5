/*
 * Data endpoint contract for reading and writing byte buffers, with a position and an available
 * count.
 */
package unnamed;

public interface ByteSource extends DataEndpoint {
    public void writeBytes(byte[] buffer, int offset);
    public int position();
    public int readBytes(byte[] buffer, int offset, int length);
    public int available();
}
