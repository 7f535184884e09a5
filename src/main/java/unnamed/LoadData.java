package unnamed;

/**
 * What a model loader builds for one model: the key the loaded data is known by and the fetcher
 * that gets it.
 */
public class LoadData {
    public final DigestKey sourceKey;
    public final db0 fetcher;

    public LoadData(DigestKey sourceKey, db0 fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
