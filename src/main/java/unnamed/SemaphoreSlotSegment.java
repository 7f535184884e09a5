package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/** A segment of a semaphore's queue of waiting acquirers; a cancelled waiter's cell is marked CANCELLED. */
public final class SemaphoreSlotSegment extends SegmentBase<SemaphoreSlotSegment> {
    public final AtomicReferenceArray<Object> acquirers = new AtomicReferenceArray<>(SemaphoreSupport.SEGMENT_CONSTANT);

    public SemaphoreSlotSegment(long id, SemaphoreSlotSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public int maxSlots() {
        return SemaphoreSupport.SEGMENT_CONSTANT;
    }

    @Override
    public void onSlotCleaned(int index, ExecutionContext context) {
        acquirers.set(index, SemaphoreSupport.CANCELLED);
        markSlotCleaned();
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }
}
