package unnamed;

/** Marks an ASN.1 CHOICE: an object that stands for one of several types and encodes as the chosen one. */
public interface p {
}
