package unnamed;

/** Marks the ASN.1 string types. */
public interface StringValue {
}
