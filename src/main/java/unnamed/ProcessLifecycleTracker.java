package unnamed;

/**
 * The lifecycle of the whole process (ProcessLifecycleOwner): it counts started and resumed
 * activities and, a moment after the last one pauses or stops, sends ON_PAUSE and ON_STOP.
 */
public final class ProcessLifecycleTracker {
    public final LifecycleDispatcher registry = new LifecycleDispatcher();
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
}
