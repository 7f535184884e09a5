package unnamed;

import java.io.OutputStream;

/** An ASN.1 encoding output over a stream (the length and tag writers of MultiTypeWrapper). */
public final class EncodingOutput extends MultiTypeWrapper {
    public EncodingOutput(OutputStream out, byte kind) {
        super(out, kind);
    }
}
