package unnamed;

/** Which fetched data may be written to the image disk cache, by data source (see ImageDataFetcher.d()). */
public interface Policy {
    boolean isDataCacheable(int dataSource);
}
