package unnamed;

/**
 * An ASN.1 object in its primitive form; as an element of a sequence it stands for itself, and
 * its serialized size is its encoded length.
 */
public abstract class ObjectValue extends AsnPrimitive implements MessageElement {
    @Override
    public AsnPrimitive toPrimitive() {
        return this;
    }

    @Override
    public ObjectValue toMessage() {
        return this;
    }

    public int getSerializedSize(boolean withHeader) {
        return encodedLength(withHeader);
    }
}
