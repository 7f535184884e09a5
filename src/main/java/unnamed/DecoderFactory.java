package unnamed;

/** Builds a model loader, asking the loader registry for the loaders it rests on. */
public interface DecoderFactory {
    ResourceDecoder createEncoder(DataHolder registry);
}
