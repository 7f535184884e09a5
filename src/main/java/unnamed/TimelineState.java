package unnamed;

/**
 * The state of an infinite transition: the frame time its items count from (Long.MIN_VALUE
 * before the first frame), its animated items, and whether any of them still runs.
 */
public final class TimelineState {
    public long anchorTime = Long.MIN_VALUE;
    public final MutableVector items;
    public final BooleanState running;

    public TimelineState(MutableVector items, BooleanState running) {
        this.items = items;
        this.running = running;
    }
}
