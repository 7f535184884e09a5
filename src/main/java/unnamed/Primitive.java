package unnamed;

/** An ASN.1 value in its primitive (encodable as is) form. */
public abstract class Primitive implements Encodable {
}
