package unnamed;

/** A model loader made by a {@link DecoderFactory}. */
public interface ResourceDecoder {
}
