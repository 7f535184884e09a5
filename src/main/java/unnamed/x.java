package unnamed;

/** An ASN.1 object: something that has a primitive form, b(). */
public abstract class x implements AsnEncodable, Encodable {
    public abstract DerElement b();

    @Override
    public AsnPrimitive toPrimitive() {
        return b();
    }
}
