package unnamed;

/**
 * The range of items a lazy layout keeps near the first visible one (LazyLayoutNearestRangeState):
 * a sliding window of slidingWindowSize items holding the first visible item, widened by
 * extraItemCount on each side. add moves it for a new first visible item.
 */
public final class Velocity {
    private final int slidingWindowSize;
    private final int extraItemCount;
    private int lastFirstVisibleItem;
    public final IntState start;
    public final IntState end;

    public Velocity(int firstVisibleItem, int slidingWindowSize, int extraItemCount) {
        this.slidingWindowSize = slidingWindowSize;
        this.extraItemCount = extraItemCount;
        this.lastFirstVisibleItem = firstVisibleItem;
        int windowStart = slidingWindowSize * (firstVisibleItem / slidingWindowSize);
        this.start = new IntState(Math.max(windowStart - extraItemCount, 0));
        this.end = new IntState(windowStart + slidingWindowSize + extraItemCount);
    }

    public void add(int firstVisibleItem) {
        if (firstVisibleItem == lastFirstVisibleItem) {
            return;
        }
        lastFirstVisibleItem = firstVisibleItem;
        int windowStart = slidingWindowSize * (firstVisibleItem / slidingWindowSize);
        start.setInt(Math.max(windowStart - extraItemCount, 0));
        end.setInt(windowStart + slidingWindowSize + extraItemCount);
    }
}
