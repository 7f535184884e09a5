/*
 * Appends bytes into a fixed array; count is both the next write position and the number of bytes
 * written.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteArrayOutput extends OutputStream {
    public final byte[] buffer;
    public int count;

    /**
     * The buffer never grows, so total writes must stay within size or an
     * IndexOutOfBoundsException is thrown.
     */
    public ByteArrayOutput(int size) {
        this.buffer = new byte[size];
        this.count = 0;
    }

    @Override
    public final void write(byte[] bArr) {
        int offset = this.count;
        int length = bArr.length;
        System.arraycopy(bArr, 0, this.buffer, offset, length);
        this.count += bArr.length;
    }

    @Override
    public final void write(int i) {
        int index = this.count;
        this.count = index + 1;
        // Only the low 8 bits are kept: 0x1FF is stored as 0xFF and reads back as -1.
        this.buffer[index] = (byte) i;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        System.arraycopy(b, off, this.buffer, this.count, len);
        this.count += len;
    }

}
