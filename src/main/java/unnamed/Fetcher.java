package unnamed;

/**
 * Where a fetcher's data comes from; see db0 for the codes.
 */
public interface Fetcher {
    int getDataSource();
}
