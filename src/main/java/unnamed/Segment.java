/*
 * Holds a fixed block of channel cells in one atomic array and clears a cell when its slot is
 * cleaned. onSlotCleaned loops on the cell's state until it can swap a waiting entry for an
 * interrupted marker or finds a settled state. Where the cell ends up interrupted, the element
 * slot is nulled, and on the receive side the channel is told the cell's global number.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A linked list node holding the cells of a channel. Each cell takes two
 * array slots: the element at index * 2 and its state at index * 2 + 1.
 */
public final class Segment extends SegmentBase {
    public final ChannelCore channel;
    public final AtomicReferenceArray cells;

    /**
     * Two array entries per cell, so SEGMENT_SIZE cells need twice that many entries.
     */
    public Segment(long id, Segment prev, ChannelCore channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        cells = new AtomicReferenceArray<>(SegmentConfig.SEGMENT_SIZE * 2);
    }

    @Override
    public final int maxSlots() {
        return SegmentConfig.SEGMENT_SIZE;
    }

    /**
     * An index at or above SEGMENT_SIZE is shifted back into range and selects INTERRUPTED_SEND,
     * while a lower index selects INTERRUPTED_RECEIVE; with a size of 32, index 35 targets cell 3
     * and the send marker.
     */
    @Override
    public final void onSlotCleaned(int index, ExecutionContext context) {
        int size = SegmentConfig.SEGMENT_SIZE;
        boolean closedOnWaiter = index >= size;
        if (closedOnWaiter) {
            index -= size;
        }
        cells.get(index * 2);
        while (true) {
            Object state = getCell(index);
            // A waiter in the cell, a CellWaiter or PacketSink2, is replaced by compare-and-set;
            // if another thread wins the race, the loop reads the state again.
            if (!(state instanceof CellWaiter) && !(state instanceof PacketSink2)) {
                if (state != SegmentConfig.INTERRUPTED_SEND && state != SegmentConfig.INTERRUPTED_RECEIVE) {
                    // transitional states: wait until they settle
                    if (state == SegmentConfig.RESUMING_BY_EXPANSION || state == SegmentConfig.RESUMING_BY_RECEIVER) {
                        continue;
                    }
                    // Any state outside the known settled ones is reported through
                    // Check.unexpectedState.
                    if (state != SegmentConfig.DONE_RECEIVING && state != SegmentConfig.BUFFERED && state != SegmentConfig.CHANNEL_CLOSED) {
                        Check.unexpectedState(state, "unexpected state: ");
                        return;
                    }
                } else {
                    // A cell that is already interrupted only needs its element slot cleared.
                    setState(index, null);
                }
            } else {
                if (!casCell(index, state, closedOnWaiter ? SegmentConfig.INTERRUPTED_SEND : SegmentConfig.INTERRUPTED_RECEIVE)) {
                    continue;
                }
                setState(index, null);
                // The channel is notified only when closedOnWaiter is false, that is, for
                // INTERRUPTED_RECEIVE.
                cleanSlot(index, !closedOnWaiter);
            }
            return;
        }
    }

    /**
     * A failed compare-and-set on the state slot is retried while the slot still equals expect,
     * which covers spurious failures; false is returned only once the value differs.
     */
    public final boolean casCell(int index, Object expect, Object update) {
        int slot = index * 2 + 1;
        AtomicReferenceArray cells;
        do {
            cells = this.cells;
            if (cells.compareAndSet(slot, expect, update)) {
                return true;
            }
        } while (cells.get(slot) == expect);
        return false;
    }

    public final Object getCell(int index) {
        return cells.get(index * 2 + 1);
    }

    public final void cleanSlot(int index, boolean notifyChannel) {
        if (notifyChannel) {
            ChannelCore channel = this.channel;
            long size = SegmentConfig.SEGMENT_SIZE;
            // Global cell number is id × SEGMENT_SIZE + index, computed in long so large segment
            // ids do not overflow int.
            channel.onSlotInterrupted(id * size + index);
        }
        markSlotCleaned();
    }

    /**
     * Writes the element slot at index × 2, not the state slot that getCell reads.
     */
    public final void setState(int index, Object value) {
        cells.set(index * 2, value);
    }

    public final void setCell(int index, Object value) {
        cells.set(index * 2 + 1, value);
    }
}
