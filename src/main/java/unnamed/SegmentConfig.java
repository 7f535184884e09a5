package unnamed;

import kotlinx.coroutines.internal.Symbol;

/** Cell size of a buffered channel's segments and the markers a cell's state can hold. */
public final class SegmentConfig {
    public static final int SEGMENT_SIZE = Integer.getInteger("kotlinx.coroutines.bufferedChannel.segmentSize", 32);
    public static final Symbol BUFFERED = new Symbol("BUFFERED");
    public static final Symbol RESUMING_BY_RECEIVER = new Symbol("S_RESUMING_BY_RCV");
    public static final Symbol RESUMING_BY_EXPANSION = new Symbol("RESUMING_BY_EB");
    public static final Symbol DONE_RECEIVING = new Symbol("DONE_RCV");
    public static final Symbol INTERRUPTED_SEND = new Symbol("INTERRUPTED_SEND");
    public static final Symbol INTERRUPTED_RECEIVE = new Symbol("INTERRUPTED_RCV");
    public static final Symbol CHANNEL_CLOSED = new Symbol("CHANNEL_CLOSED");

    private SegmentConfig() {
    }
}
