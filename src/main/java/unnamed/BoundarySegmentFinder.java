/*
 * Adapts a SegmentBoundaries object to Android's SegmentFinder by forwarding each of the four
 * boundary queries to the matching delegate method, passing the offset and returning the result
 * unchanged.
 */
package unnamed;

import android.text.SegmentFinder;

public final class BoundarySegmentFinder extends SegmentFinder {
    /**
     * Every override reads this field, so it must be non-null before any boundary query is made.
     */
    public final SegmentBoundaries delegate;

    public BoundarySegmentFinder(SegmentBoundaries delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int nextEndBoundary(int offset) {
        return this.delegate.nextEnd(offset);
    }

    @Override
    public final int nextStartBoundary(int offset) {
        return this.delegate.nextStart(offset);
    }

    @Override
    public final int previousEndBoundary(int offset) {
        return this.delegate.previousEnd(offset);
    }

    @Override
    public final int previousStartBoundary(int offset) {
        return this.delegate.previousStart(offset);
    }
}
