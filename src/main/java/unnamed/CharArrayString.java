/*
 * Holds a string value as a raw char array and encodes it as a tagged primitive whose content is
 * the chars in big-endian UTF-16, two bytes per char. encodedLength sizes the same byte count that
 * encode writes, and equality compares char contents only against another CharArrayString.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class CharArrayString extends EncodedPrimitive implements StringValue {
    public final char[] chars;

    public CharArrayString(char[] cArr) {
        this.chars = cArr;
    }

    @Override
    public final String getString() {
        return new String(this.chars);
    }

    @Override
    public final int hashCode() {
        // Folds the chars from last to first, starting from length + 1; for example an empty array
        // hashes to 1, and a single 'A' (65) gives 2 * 257 ^ 65 = 579.
        char[] cArr = this.chars;
        int length = cArr.length;
        int i = length + 1;
        while (true) {
            length--;
            if (length < 0) {
                return i;
            }
            i = (i * 257) ^ cArr[length];
        }
    }

    @Override
    public final boolean contentEquals(EncodedPrimitive other) {
        return other instanceof CharArrayString ? Arrays.equals(this.chars, ((CharArrayString) other).chars) : false;
    }

    @Override
    public final void encode(MultiTypeWrapper multiTypeWrapper, boolean z) throws IOException {
        char[] cArr = this.chars;
        int length = cArr.length;
        multiTypeWrapper.writeOptionalTag(30, z);
        // The length prefix counts bytes, not chars, so 5 chars write a length of 10; an empty
        // array writes the tag and a zero length and nothing else.
        multiTypeWrapper.writeVarInt(length * 2);
        byte[] bArr = new byte[8];
        // Rounds the length down to a multiple of four: 6 chars give 4, so one 8-byte block is
        // written here and the remaining 2 chars go to the tail loop.
        int i2 = length & (-4);
        int i3 = 0;
        // big-endian UTF-16, four chars per block
        while (i3 < i2) {
            char c = cArr[i3];
            char c2 = cArr[i3 + 1];
            char c3 = cArr[i3 + 2];
            char c4 = cArr[i3 + 3];
            i3 += 4;
            bArr[0] = (byte) (c >> '\b');
            bArr[1] = (byte) c;
            bArr[2] = (byte) (c2 >> '\b');
            bArr[3] = (byte) c2;
            bArr[4] = (byte) (c3 >> '\b');
            bArr[5] = (byte) c3;
            bArr[6] = (byte) (c4 >> '\b');
            bArr[7] = (byte) c4;
            multiTypeWrapper.writeRawBytes(bArr, 0, 8);
        }
        // The tail refills the same buffer from index 0 and writes only the i6 bytes it filled, 2
        // per leftover char, so stale bytes from the last block are never sent.
        if (i3 < length) {
            int i6 = 0;
            do {
                char c5 = cArr[i3];
                i3++;
                int i7 = i6 + 1;
                bArr[i6] = (byte) (c5 >> '\b');
                i6 += 2;
                bArr[i7] = (byte) c5;
            } while (i3 < length);
            multiTypeWrapper.writeRawBytes(bArr, 0, i6);
        }
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean z) {
        return MultiTypeWrapper.getTaggedSize(this.chars.length * 2, z);
    }

    @Override
    public final String toString() {
        return getString();
    }
}
