package unnamed;

import java.util.Arrays;

/** A GraphicString value: its contents octets (tag 25). */
public final class OctetContent {
    public final byte[] contents;

    public OctetContent(byte[] contents) {
        this.contents = contents;
    }

    public boolean contentEquals(OctetContent other) {
        return Arrays.equals(contents, other.contents);
    }

    public int encodedLength(boolean withTag) {
        return MultiTypeWrapper.getTaggedSize(contents.length, withTag);
    }
}
