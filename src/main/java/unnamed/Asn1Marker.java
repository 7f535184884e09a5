package unnamed;

/** An ASN.1 string type: its value as text. */
public interface Asn1Marker {
    String encodeString();
}
