package unnamed;

import java.io.IOException;

/**
 * An ASN.1 sequence rebuilt from an implicitly tagged object: kind 0 writes the BER
 * indefinite-length form, kind 1 the definite-length (DL) form. length caches the length of the
 * contents (-1 until worked out).
 */
public final class ImplicitTagged extends MessageBase {
    public final byte kind;
    public int length = -1;

    public ImplicitTagged(ObjectValue element, byte kind) {
        super(element);
        this.kind = kind;
    }

    public ImplicitTagged(MessageElementList elements, byte kind) {
        super(elements);
        this.kind = kind;
    }

    private int contentsLength() {
        if (length < 0) {
            int total = 0;
            for (MessageElement element : elements) {
                total += element.toPrimitive().encodedLength(true);
            }
            length = total;
        }
        return length;
    }

    @Override
    public void writeTo(MultiTypeWrapper out, boolean withHeader) throws IOException {
        if (kind == 0) {
            out.writeSequence(withHeader, 48, elements);
            return;
        }
        out.writeOptionalTag(48, withHeader);
        out.writeVarInt(contentsLength());
        out.writeAllElements(elements);
    }

    @Override
    public int getSerializedSize(boolean withHeader) {
        if (kind == 0) {
            return (withHeader ? 1 : 0) + 1 + contentsLength() + 2;
        }
        return MultiTypeWrapper.getTaggedSize(contentsLength(), withHeader);
    }
}
