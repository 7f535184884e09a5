package unnamed;

/** Describes the form a value is encoded in. */
public interface CodecDescriptor {
}
