package unnamed;

/** What an indication shows: whether its component is pressed, hovered and focused. */
public final class FlowStateHolder {
    public boolean inDepth;
    public boolean inSides;
    public boolean inNoOp;
}
