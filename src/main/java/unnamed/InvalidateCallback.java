package unnamed;

/**
 * The callback a vector group gives its children (kind 29): a changed child marks the group for
 * a redraw by passing the change on to the group's own callback.
 */
public final class InvalidateCallback implements Callback0 {
    public final VectorGroup group;
    public final byte kind;

    public InvalidateCallback(VectorGroup group, byte kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        group.trackColor((VectorNode) node);
        Callback0 owner = group.getCallback();
        if (owner != null) {
            owner.invoke(node);
        }
        return kotlin.Unit.INSTANCE;
    }
}
