package unnamed;

/** Makes the encoder of a codec. */
public interface EncoderFactory {
}
