package unnamed;

/**
 * What a model loader builds for one model: the key the loaded data is known by and the fetcher
 * that gets it.
 */
public class LoadData {
    public final DigestKey sourceKey;
    public final ImageDataFetcher fetcher;

    public LoadData(DigestKey sourceKey, ImageDataFetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
