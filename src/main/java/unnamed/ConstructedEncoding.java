package unnamed;

/**
 * An ASN.1 constructed encoding: a sequence of elements (see {@link MessageBase}). The nested
 * views read it as another universal type: nestedA the same elements as a BER sequence, nestedB
 * the segments of a constructed OCTET STRING joined into one, nestedC the elements as a
 * definite-length sequence.
 */
public abstract class ConstructedEncoding extends ObjectValue {
    public abstract ObjectValue nestedA();

    public abstract PrimitiveEncoding nestedB();

    public abstract ObjectValue nestedC();
}
