package unnamed;

/** An ASN.1 object that is encoded through the primitive it converts to. */
public abstract class EncodableObject implements Encodable {
    public abstract Primitive toPrimitive();
}
