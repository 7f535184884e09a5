package unnamed;

/** Called when a drag ends (kind 3): the tracker's anchor is cleared. */
public final class DragStopHandler implements ZeroArgFunction {
    public final DragNode node;
    public final DragTracker tracker;
    public final PointerSample pointer;
    public final byte kind;

    public DragStopHandler(DragNode node, DragTracker tracker, PointerSample pointer, byte kind) {
        this.node = node;
        this.tracker = tracker;
        this.pointer = pointer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        tracker.anchor = null;
        return kotlin.Unit.INSTANCE;
    }
}
