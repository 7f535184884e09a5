package unnamed;

/**
 * The loader whose data is the model itself. INSTANCE takes any model; the fetcher it builds
 * (an instance holding that model) delivers the model unchanged.
 */
public final class NoOpDataLoader implements DataLoader, ImageDataFetcher {
    public static final NoOpDataLoader INSTANCE = new NoOpDataLoader(null);

    public final Object model;

    public NoOpDataLoader(Object model) {
        this.model = model;
    }

    @Override
    public boolean a(Object model) {
        return true;
    }

    @Override
    public DecodeResult b(Object model, int width, int height, ImageLoadOptions options) {
        return new DecodeResult(new ObjectKey(model), new NoOpDataLoader(model));
    }

    @Override
    public Class a() {
        return model.getClass();
    }

    /** Nothing was opened, so there is nothing to free. */
    @Override
    public void b() {
    }

    @Override
    public void c(LoadPriority priority, FetchCallback callback) {
        callback.onResult(model);
    }

    /** c() delivers at once, so there is nothing to cancel. */
    @Override
    public void cancel() {
    }

    @Override
    public int d() {
        return 1;
    }
}
