/*
 * Describes an element that creates, or refreshes, a CallbackNode holding one Callback0. Both
 * paths also reset the node's lastPosition to the same packed value, so a reused node does not
 * keep its previous position.
 */
package unnamed;

final class InteractionNodeElement extends BufferFactory<ElementNode> {
    public final Callback0 interactionSource;

    public InteractionNodeElement(Callback0 callback0) {
        this.interactionSource = callback0;
    }

    @Override
    public final ElementNode create() {
        CallbackNode clickableNode = new CallbackNode();
        Callback0 callback0 = this.interactionSource;
        clickableNode.callback = callback0;
        // Both packed halves start at Int.MIN_VALUE.
        clickableNode.lastPosition = -9223372034707292160L;
        return clickableNode;
    }

    @Override
    public final void update(ElementNode elementNode) {
        CallbackNode clickableNode2 = (CallbackNode) elementNode;
        Callback0 callback0 = this.interactionSource;
        clickableNode2.callback = callback0;
        clickableNode2.lastPosition = -9223372034707292160L;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InteractionNodeElement)) {
            return false;
        }
        // Compares callbacks by reference, so a new Callback0 instance makes the elements unequal
        // even if it behaves the same; hashCode delegates to the callback, which keeps it
        // consistent with this.
        return this.interactionSource == ((InteractionNodeElement) obj).interactionSource;
    }

    public final int hashCode() {
        return this.interactionSource.hashCode();
    }
}
