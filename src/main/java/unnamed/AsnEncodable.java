package unnamed;

/** An ASN.1 value the encoder writes through its primitive form. */
public interface AsnEncodable extends VisitorBase.Link {
    AsnPrimitive toPrimitive();

    @Override
    default VisitorBase.Element target() {
        return toPrimitive();
    }
}
