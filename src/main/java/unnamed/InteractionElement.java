package unnamed;

import java.util.List;

/** Reports presses on the node to an interaction source (a function given each PressInteraction). */
public final class InteractionElement extends BufferFactory<InteractionElement.Node> {
    public final InteractionSource source;

    public InteractionElement(InteractionSource source) {
        this.source = source;
    }

    @Override
    public Node create() {
        Node node = new Node();
        node.source = source;
        return node;
    }

    @Override
    public void update(Node node) {
        node.source = source;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InteractionElement && ((InteractionElement) other).source == source;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(source);
    }

    /** Emits a PressInteraction when a pointer goes down on it. */
    public static final class Node extends ModifierNode implements ModifierNode.Pointer {
        public InteractionSource source;

        @Override
        public void onPointerEvent(List<PointerInputChange> changes, SuspendStage pass, long size) {
            if (pass == SuspendStage.Main && !changes.isEmpty() && source != null) {
                PointerInputChange change = changes.get(0);
                if (change.pressed && !change.previousPressed) {
                    source.invoke(new PressInteraction(change.position));
                }
            }
        }

        @Override
        public void onCancelPointerInput() {
        }
    }
}
