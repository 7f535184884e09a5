package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** An ASN.1 SEQUENCE of elements, written by its subclass in one of the encodings. */
public abstract class MessageBase extends ConstructedEncoding {
    public final MessageElement[] elements;

    protected MessageBase() {
        elements = new MessageElement[0];
    }

    protected MessageBase(MessageElementList list) {
        elements = list.toArray();
    }

    protected MessageBase(MessageElement element) {
        elements = new MessageElement[] {element};
    }

    public abstract void writeTo(MultiTypeWrapper out, boolean withHeader) throws IOException;

    @Override
    public abstract int getSerializedSize(boolean withHeader);

    @Override
    public void encode(MultiTypeWrapper out, boolean withTag) throws IOException {
        writeTo(out, withTag);
    }

    @Override
    public int encodedLength(boolean withTag) {
        return getSerializedSize(withTag);
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    @Override
    public boolean equalsPrimitive(AsnPrimitive other) {
        if (!(other instanceof MessageBase) || ((MessageBase) other).elements.length != elements.length) {
            return false;
        }
        for (int i = 0; i < elements.length; i++) {
            if (!elements[i].toPrimitive().equals(((MessageBase) other).elements[i].toPrimitive())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = elements.length;
        for (MessageElement element : elements) {
            hash = hash * 257 ^ element.toPrimitive().hashCode();
        }
        return hash;
    }

    private MessageElementList list() {
        MessageElementList list = new MessageElementList();
        for (MessageElement element : elements) {
            list.add(element);
        }
        return list;
    }

    @Override
    public ObjectValue nestedA() {
        return new ArrayMessage(list());
    }

    /** Each element must be an OCTET STRING segment; their contents are joined in order. */
    @Override
    public PrimitiveEncoding nestedB() {
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        for (MessageElement element : elements) {
            byte[] part = ((PrimitiveEncoding) element.toPrimitive()).bytes;
            joined.write(part, 0, part.length);
        }
        return new PrimitiveEncoding(joined.toByteArray());
    }

    @Override
    public ObjectValue nestedC() {
        return new ImplicitTagged(list(), (byte) 1);
    }
}
