package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A node of the segment lists that channels and semaphores keep their cells in (kotlinx
 * internal Segment, which links, counts pointers and removes cleaned segments). Subclasses give
 * the cell count and clean a cell whose waiter was cancelled.
 */
public abstract class SegmentBase<S extends SegmentBase<S>> extends kotlinx.coroutines.internal.Segment<S>
        implements PacketData {
    public SegmentBase(long id, S prev, int pointers) {
        super(id, prev, pointers);
    }

    public abstract int maxSlots();

    public abstract void onSlotCleaned(int index, ExecutionContext context);

    /** Counts one more cleaned cell; a segment whose cells are all cleaned leaves the list. */
    public final void markSlotCleaned() {
        onSlotCleaned();
    }

    @Override
    public final int getNumberOfSlots() {
        return maxSlots();
    }

    @Override
    public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
        onSlotCleaned(index, WrappedCoroutineContext.of(context));
    }
}
