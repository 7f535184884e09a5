package unnamed;

/** Called with each drag position: it passes the position on to the listener. */
public final class DragUpdateHandler implements Callback0 {
    public final DragNode node;
    public final DragTracker tracker;
    public final DragListener listener;
    public final GestureScope scope;

    public DragUpdateHandler(DragNode node, DragTracker tracker, DragListener listener, GestureScope scope) {
        this.node = node;
        this.tracker = tracker;
        this.listener = listener;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object position) {
        listener.onDrag(((PackedOffset) position).packed);
        return kotlin.Unit.INSTANCE;
    }
}
