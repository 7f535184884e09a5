package unnamed;

/** An ASN.1 constructed encoding: a sequence of elements (see {@link MessageBase}). */
public interface ConstructedEncoding {
}
