package unnamed;

/**
 * Tracks one drag: anchor is where it started; track runs the drag, calling onUpdate with each
 * move and onStop at its end, and returns when it ends (or COROUTINE_SUSPENDED).
 */
public abstract class DragTracker {
    public Object anchor;

    public abstract Object track(DragUpdateHandler onUpdate, DragStopHandler onStop, Object continuation);
}
