package unnamed;

/** A node of a linked stack: W the node below, X the value. */
public final class UndoStackNode {
    public final byte kind;
    public final Object W;
    public final Object X;
    public final boolean flag;

    public UndoStackNode(byte kind, Object below, Object value, boolean flag) {
        this.kind = kind;
        this.W = below;
        this.X = value;
        this.flag = flag;
    }
}
