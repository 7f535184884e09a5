package unnamed;

import java.io.ByteArrayOutputStream;

/** A byte array stream whose buffer can be read without a copy (e gives it; size() bytes of it are valid). */
public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public final byte kind;

    public ExposedByteArrayOutputStream(int size, byte kind) {
        super(size);
        this.kind = kind;
    }

    public byte[] e() {
        return buf;
    }
}
