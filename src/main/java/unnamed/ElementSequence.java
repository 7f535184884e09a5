package unnamed;

/** An ASN.1 SEQUENCE: its elements in order. */
public class ElementSequence extends Primitive {
    public final Encodable[] elements;

    public ElementSequence(Encodable[] elements) {
        this.elements = elements.clone();
    }

    /** value itself when it is a sequence, or the sequence an object converts to. */
    public static ElementSequence from(Encodable value) {
        if (value instanceof ElementSequence) {
            return (ElementSequence) value;
        }
        if (value instanceof EncodableObject) {
            Primitive primitive = ((EncodableObject) value).toPrimitive();
            if (primitive instanceof ElementSequence) {
                return (ElementSequence) primitive;
            }
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + (value == null ? null : value.getClass().getName()));
    }

    public Encodable get(int index) {
        return elements[index];
    }
}
