package unnamed;

/** Anything that has an ASN.1 encoding (an ASN.1 object or primitive). */
public interface Encodable {
}
