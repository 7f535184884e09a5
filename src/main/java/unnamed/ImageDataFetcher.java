package unnamed;

/**
 * Fetches the data of one image load. a() is the class of the data c() delivers, b() frees what
 * c() opened, cancel() asks a running fetch to stop, d() tells where the data comes from
 * (1 local, 2 remote, 3 data disk cache, 4 resource disk cache, 5 memory cache).
 */
public interface ImageDataFetcher extends Fetcher {
    Class a();

    void b();

    void c(LoadPriority priority, FetchCallback callback);

    void cancel();

    int d();

    @Override
    default int getDataSource() {
        return d();
    }
}
