package unnamed;

/** Where a relay is asked to open its tunnel (the startTunnel request of the relay protocol). */
public final class TunnelTarget {
    public final String address;
    public final Integer port;

    public TunnelTarget(String address, Integer port) {
        this.address = address;
        this.port = port;
    }
}
