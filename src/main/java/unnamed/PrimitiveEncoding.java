package unnamed;

/** An ASN.1 primitive encoding: the contents of an octet string. */
public interface PrimitiveEncoding {
    byte[] getOctets();
}
