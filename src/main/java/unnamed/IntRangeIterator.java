/*
 * Steps through an int progression from rangeStart toward rangeEnd by step. It yields boxed or
 * primitive values. hasMore flips to false once the value equal to last has been returned.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class IntRangeIterator implements Iterator, KMappedMarker {
    public final int last;
    public final int step;
    public boolean hasMore;
    public int current;

    public IntRangeIterator(int rangeStart, int rangeEnd, int step) {
        this.step = step;
        this.last = rangeEnd;
        // The range is non-empty when start <= end for a positive step, or start >= end otherwise.
        // With start 5, end 1 and step 1, hasMore is false and current is set to 1.
        this.hasMore = step > 0 ? rangeStart <= rangeEnd : rangeStart >= rangeEnd;
        this.current = !this.hasMore ? rangeEnd : rangeStart;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        int value = this.current;
        // Iteration ends only when current lands exactly on last. For example, 0 to 4 by 2 yields
        // 0, 2, 4. Calling again after that, or on an empty range, logs through ThrowHelpers and
        // returns 0.
        if (value == this.last) {
            if (!this.hasMore) {
                ThrowHelpers.logExhausted();
                return 0;
            }
            this.hasMore = false;
            return value;
        }
        this.current = this.step + value;
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
