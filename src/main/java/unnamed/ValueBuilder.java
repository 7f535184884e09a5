package unnamed;

/** Something that gives an ASN.1 value (an encodable). */
public interface ValueBuilder {
}
