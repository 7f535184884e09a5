package unnamed;

import kotlinx.coroutines.internal.Symbol;

/** Sizing and cell markers of the semaphore's waiter segments. */
public final class SemaphoreSupport {
    public static final int SEGMENT_CONSTANT = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);
    public static final Symbol CANCELLED = new Symbol("CANCELLED");

    private SemaphoreSupport() {
    }
}
