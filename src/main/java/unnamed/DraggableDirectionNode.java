package unnamed;

/** A draggable's node under its short name: I0 tells whether its direction is reversed. */
public final class DraggableDirectionNode extends ModifierNode {
    public boolean I0;
}
