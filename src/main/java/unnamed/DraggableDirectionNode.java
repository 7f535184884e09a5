package unnamed;

/** A draggable's node: I0 tells whether its direction is reversed. */
public final class DraggableDirectionNode extends ModifierNode {
    public boolean I0;
}
