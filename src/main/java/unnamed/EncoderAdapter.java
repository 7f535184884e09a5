package unnamed;

/** A codec's encoder made by a factory. */
public final class EncoderAdapter implements CodecEncoder {
    public final EncoderFactory factory;

    public EncoderAdapter(EncoderFactory factory) {
        this.factory = factory;
    }
}
