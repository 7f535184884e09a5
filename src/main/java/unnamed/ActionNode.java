package unnamed;

/** The node of a key-and-owner action element: it keeps the owner and the action to run (a suspending pointer handler). */
public final class ActionNode extends ModifierNode {
    public Brush owner;
    public SuspendFunction2 action;
}
