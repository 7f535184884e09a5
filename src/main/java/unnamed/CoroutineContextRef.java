package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The logic of one scrollable (ScrollingLogic): its axis, whether deltas are reversed, and the
 * fling it runs when a drag ends.
 */
public class CoroutineContextRef {
    public Orientation orientation;
    public boolean reverseDirection;
    public FlingConfig flingConfig;

    public CoroutineContextRef(Orientation orientation, boolean reverseDirection, FlingConfig flingConfig) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.flingConfig = flingConfig;
    }

    /** The delta with the scrollable's direction applied. */
    public float reverse(float value) {
        return reverseDirection ? -value : value;
    }

    /** The component of a packed offset (floats, x high) along the axis. */
    public float toFloat(long offset) {
        return orientation == Orientation.Horizontal ? Float.intBitsToFloat((int) (offset >> 32)) : Float.intBitsToFloat((int) offset);
    }

    /** A packed offset negated when the direction is reversed. */
    public long adjust(long offset) {
        return reverseDirection ? offset ^ 0x8000000080000000L : offset;
    }

    /** The fling of a scrollable: the context it runs in and how far a velocity carries. */
    public static class FlingConfig {
        public final CoroutineContext context;
        /** Distance per unit of velocity the fling covers. */
        public final float friction;

        public FlingConfig(CoroutineContext context, float friction) {
            this.context = context == null ? EmptyCoroutineContext.INSTANCE : context;
            this.friction = friction;
        }
    }
}
