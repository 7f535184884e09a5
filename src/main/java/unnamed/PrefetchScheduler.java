package unnamed;

/** Schedules the ahead-of-time composition and measure of a lazy item; returns a handle to cancel it. */
public interface PrefetchScheduler {
    Object schedule(int index, long constraints, boolean urgent, DispatchLambda onMeasured);
}
