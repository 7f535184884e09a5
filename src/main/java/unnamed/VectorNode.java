package unnamed;

/**
 * A node of a vector image's render tree (VNode): it draws itself in a draw context and, when it
 * changes, calls its callback (its parent group's invalidate callback) with itself.
 */
public abstract class VectorNode {
    public abstract void draw(DrawContext context);

    public abstract Callback0 getCallback();

    public abstract void setCallback(InvalidateCallback callback);

    /** Reports a change of this node up the tree. */
    public void invalidate() {
        Callback0 callback = getCallback();
        if (callback != null) {
            callback.invoke(this);
        }
    }
}
