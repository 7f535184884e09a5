package unnamed;

/** An element of an ASN.1 sequence, giving its sequence-level form. */
public interface MessageElement extends AsnEncodable {
    ObjectValue toMessage();
}
