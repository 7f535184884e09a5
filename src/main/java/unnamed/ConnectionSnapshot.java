package unnamed;

/** One link at one moment, for the status log: type, registration, weight, opens, packets in flight, bytes, silence and queue. */
public final class ConnectionSnapshot {
    public final String type;
    public final String state;
    public final int weight;
    public final int attempts;
    public final int inFlight;
    public final long bytesSent;
    public final long sinceLastSeenMs;
    public final int pending;

    public ConnectionSnapshot(String type, String state, int weight, int attempts, int inFlight, long bytesSent, long sinceLastSeenMs,
            int pending) {
        this.type = type;
        this.state = state;
        this.weight = weight;
        this.attempts = attempts;
        this.inFlight = inFlight;
        this.bytesSent = bytesSent;
        this.sinceLastSeenMs = sinceLastSeenMs;
        this.pending = pending;
    }
}
