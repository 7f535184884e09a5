package unnamed;

/** An ASN.1 string type: its value as text. */
public interface AsnString {
    String getString();
}
