/*
 * Holds raw bytes as a primitive ASN.1 value. Equality compares array contents, while hashing, hex
 * text and encoding all read the same array. encodeTo writes the bytes under tag 26, and
 * encodedLength sizes them with getTaggedSize.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayValue2 extends Asn1Object implements Asn1Marker {
    public final byte[] bytes;

    public ByteArrayValue2(byte[] bytes) {
        // The caller's array is stored as is, so later writes to it change this value's hash, text
        // and encoding.
        this.bytes = bytes;
    }

    @Override
    public final String encodeString() {
        return Hex.encode(this.bytes);
    }

    @Override
    public final int hashCode() {
        return IoStreams.hashBytes(this.bytes);
    }

    @Override
    public final boolean asn1Equals(Asn1Object f) {
        // A value of any other Asn1Object subclass is never equal, even when it holds the same
        // bytes.
        if (!(f instanceof ByteArrayValue2)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((ByteArrayValue2) f).bytes);
    }

    @Override
    public final void encodeTo(MultiTypeWrapper d, boolean z) throws IOException {
        d.writeFieldBytes(26, z, this.bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean z) {
        // The z flag should match the one passed to encodeTo so that the computed length matches
        // what is written.
        return MultiTypeWrapper.getTaggedSize(this.bytes.length, z);
    }

    @Override
    public final String toString() {
        return Hex.encode(this.bytes);
    }
}
