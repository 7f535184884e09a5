package unnamed;

/**
 * One bonded link's figures for the debug line: its interface name and status, round trip time,
 * congestion window, packets in flight, time since it last received (ms), bytes sent and score.
 */
public final class LinkStats {
    public final String name;
    public final String status;
    public final long rtt;
    public final int window;
    public final int inFlight;
    public final long inMillis;
    public final long sentBytes;
    public final double score;

    public LinkStats(String name, String status, long rtt, int window, int inFlight, long inMillis, long sentBytes, double score) {
        this.name = name;
        this.status = status;
        this.rtt = rtt;
        this.window = window;
        this.inFlight = inFlight;
        this.inMillis = inMillis;
        this.sentBytes = sentBytes;
        this.score = score;
    }
}
