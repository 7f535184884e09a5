/*
 * Tracks one request's link to its owner, its listeners and pending work, and a word of bit flags.
 * After release, isReady is false and handleEvent returns IGNORED.
 */
package unnamed;

public class RequestState {
    public int flags;
    public ResourceOwner host;

    public PendingRequest lastResult;
    public ResourceCallback primaryListener;
    public SuspendFunction secondaryListener;
    public TargetHolder pendingRequest;

    public int pendingCount;

    public RequestState(ResourceOwner owner) {
        this.host = owner;
    }

    public final boolean isReady() {
        if (host == null || primaryListener == null) return false;
        return primaryListener.isReady();
    }

    public final EventResult handleEvent(Object lock) {
        if (host == null) return EventResult.IGNORED;
        var result = host.dispatch(this, lock);
        return result != null ? result : EventResult.IGNORED;
    }

    public final void release() {
        if (host != null) {
            // closed is set before checkState runs, so the checker sees the owner already closed.
            // release leaves primaryListener, flags and pendingCount as they are.
            host.closed = true;
            host.stateChecker.checkState();
        }
        host = null;
        lastResult = null;
        pendingRequest = null;
        secondaryListener = null;
    }

    public final void setCancelled(boolean cancelled) {
        // Bit 0x20 is the cancelled flag; the mask clears only that bit, e.g. 0x21 becomes 0x01.
        if (cancelled)
            this.flags = this.flags | 0x20;
        else
            this.flags = this.flags & 0xFFFFFFDF;
    }
}
