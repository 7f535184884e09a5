package unnamed;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The loss-report side of an SRT sender: the packets still held for resending, by sequence
 * number, and the sequence numbers a loss report asked for again, in order.
 */
public final class NakQueue {
    public final Map<Long, byte[]> trackedEntries = new ConcurrentHashMap<>();
    public final ArrayDeque<Long> pendingKeys = new ArrayDeque<>();
}
