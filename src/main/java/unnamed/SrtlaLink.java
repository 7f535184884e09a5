package unnamed;

/**
 * A bonded link's figures as the acknowledgement and status code keep them: its name, the owner
 * holding the link registry, the packets awaiting acknowledgement, the keep-alive interval, the
 * packets acknowledged, its bitrate and load, and bytes sent. Fields change under lock.
 */
public final class SrtlaLink {
    public final String name;
    public final Object lock = new Object();
    public final AckTracker tracker = new AckTracker();
    public ValueHolder3 owner;
    public long intervalMs = 1000;
    public long packetCount;
    public int bitrate;
    public float load;
    public long bytesSent;

    public SrtlaLink(String name) {
        this.name = name;
    }

    /** Whether this link is the registry's current one. */
    public boolean accepts(Object current) {
        return current == this;
    }

    /** 0 to 100: the share of the acknowledged packets among those sent or waiting. */
    public int getQuality() {
        synchronized (lock) {
            long total = packetCount + tracker.outstandingCount();
            return total == 0 ? 100 : (int) (packetCount * 100 / total);
        }
    }
}
