package unnamed;

/** Writes a value in its encoded form. */
public interface CodecEncoder {
}
