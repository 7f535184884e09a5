package unnamed;

/**
 * The load data a model loader (ModelLoader) returns.
 */
public final class DecodeResult extends LoadData {
    public DecodeResult(DigestKey sourceKey, ImageDataFetcher fetcher) {
        super(sourceKey, fetcher);
    }
}
