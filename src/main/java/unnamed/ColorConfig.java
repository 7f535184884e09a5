package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * How far to scroll to bring an item into view (BringIntoViewSpec); durationScale reads the
 * animation speed factor of a coroutine context.
 */
public class ColorConfig {
    public static final ColorConfig DEFAULT = new ColorConfig();

    /**
     * The scroll that brings an item at offset with the given size into a container of
     * containerSize: none if it fits or covers the whole container, else to the nearer edge.
     */
    public float interpolate(float offset, float size, float containerSize) {
        float trailingEdge = offset + size;
        if ((offset >= 0f && trailingEdge <= containerSize) || (offset < 0f && trailingEdge > containerSize)) {
            return 0f;
        }
        return Math.abs(offset) < Math.abs(trailingEdge - containerSize) ? offset : trailingEdge - containerSize;
    }

    /** The MotionDurationScale of the context (a ScaleFactor element), or 1 when it has none. */
    public static float durationScale(CoroutineContext context) {
        CoroutineContext.Element element = context.get(ScaleFactor.KEY);
        return element instanceof ScaleFactor ? ((ScaleFactor) element).getScaleFactor() : 1f;
    }

    /** An animation speed factor carried in a coroutine context (MotionDurationScale). */
    public interface ScaleFactor extends CoroutineContext.Element {
        CoroutineContext.Key<ScaleFactor> KEY = new CoroutineContext.Key<ScaleFactor>() {
        };

        float getScaleFactor();
    }
}
