package unnamed;

import java.util.ArrayDeque;

/** Keeps up to 64 KiB of spare buffer segments so busy sources don't allocate a new one per read. */
public final class SegmentPool {
    private static final int MAX_SEGMENTS = 8;
    private static final ArrayDeque<Buffer.Segment> pool = new ArrayDeque<>();

    private SegmentPool() {
    }

    public static Buffer.Segment take() {
        synchronized (pool) {
            Buffer.Segment segment = pool.poll();
            if (segment != null) {
                return segment;
            }
        }
        return new Buffer.Segment();
    }

    /** Returns a segment that is no longer linked into any buffer. */
    public static void recycle(Buffer.Segment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("segment is still linked");
        }
        segment.pos = 0;
        segment.limit = 0;
        synchronized (pool) {
            if (pool.size() < MAX_SEGMENTS) {
                pool.push(segment);
            }
        }
    }
}
