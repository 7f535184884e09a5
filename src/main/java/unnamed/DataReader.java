package unnamed;

import java.io.IOException;

/**
 * Every read may throw IOException; skip counts bytes as a long.
 */
public interface DataReader
{
    int read2(byte[] data, int offset) throws IOException;

    short readShort() throws IOException;

    int readInt() throws IOException;

    long skip(long numberOfBytes) throws IOException;


}
