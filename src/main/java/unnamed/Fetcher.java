package unnamed;

/**
 * Where a fetcher's data comes from; see ImageDataFetcher for the codes.
 */
public interface Fetcher {
    int getDataSource();
}
