package unnamed;

/** The prefetch side of a lazy grid: the layout it reads the lines from and where it schedules items. */
public final class GridPrefetcher {
    public static final TypedDelegate sharedDelegate = new TypedDelegate((byte) 8);

    public boolean useCachedLayout;
    public GridLayoutInfo cachedLayoutInfo;
    public final ReadableState layoutInfoState;
    public final PrefetchScheduler prefetchState;

    public GridPrefetcher(ReadableState layoutInfoState, PrefetchScheduler prefetchState) {
        this.layoutInfoState = layoutInfoState;
        this.prefetchState = prefetchState;
    }
}
