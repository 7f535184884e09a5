package unnamed;

/**
 * The task that fetches and decodes one image load. A source fetch reports back through
 * onDataReady or onFetchFailed; runReason 2 asks run() to continue from cached source data.
 */
public abstract class DecodeTask implements Runnable {
    public int runReason;
    public EngineJob engineJob;

    public abstract void onFetchFailed(CacheKey key, Exception e, Fetcher fetcher, int dataSource);

    public abstract void onDataReady(CacheKey sourceKey, Object data, Fetcher fetcher, int dataSource, CacheKey attemptedKey);
}
