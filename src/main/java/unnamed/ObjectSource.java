package unnamed;

/** Something that gives an ASN.1 object (an ASN.1 encodable's primitive form). */
public interface ObjectSource {
    ObjectValue createObject();
}
