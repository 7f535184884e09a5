/*
 * Pairs a suspending channel with a ValueTracker that starts at 0 for each new session.
 */
package unnamed;

public final class Session2 {
    public final SuspendingChannel transport;
    public final ValueTracker buffer = new ValueTracker(0);

    public Session2(SuspendingChannel suspendingChannel) {
        this.transport = suspendingChannel;
    }
}
