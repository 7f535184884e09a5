package unnamed;

/** A Moblink request to a relay to start a tunnel to an address and port; requestId pairs it with the answer. */
public final class RequestMessage extends LazyFactory {
    public final Integer requestId;
    public final TunnelTarget tunnel;

    public RequestMessage(Integer requestId, TunnelTarget tunnel) {
        this.requestId = requestId;
        this.tunnel = tunnel;
    }
}
