package unnamed;

/** One link's traffic for the stream state: name, quality, bitrate, whether it carries load, bytes and packets sent. */
public final class TrafficStats {
    public final String name;
    public final int quality;
    public final int bitrate;
    public final boolean active;
    public final long bytesSent;
    public final long packetCount;

    public TrafficStats(String name, int quality, int bitrate, boolean active, long bytesSent, long packetCount) {
        this.name = name;
        this.quality = quality;
        this.bitrate = bitrate;
        this.active = active;
        this.bytesSent = bytesSent;
        this.packetCount = packetCount;
    }
}
