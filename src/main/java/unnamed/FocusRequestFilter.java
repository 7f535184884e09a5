/*
 * Event callback that asks for focus on a target node, but only while the owner's focused node is
 * still the expected one.
 */
package unnamed;

public final class FocusRequestFilter implements Callback0 {
    public final BufferImpl expectedFocus;
    public final BufferImpl targetNode;
    public final BufferImpl focusFlag;
    public final byte focusMode;
    public final CompositeAction onRejected;

    public FocusRequestFilter(BufferImpl expectedFocus, BufferImpl targetNode, BufferImpl focusFlag, int focusMode, CompositeAction onRejected) {
        this.expectedFocus = expectedFocus;
        this.targetNode = targetNode;
        this.focusFlag = focusFlag;
        // The value is narrowed to a byte, so only its low 8 bits are kept; 257 becomes 1.
        this.focusMode = (byte) focusMode;
        this.onRejected = onRejected;
    }

    @Override
    public final Object invoke(Object obj) {
        ConsumableEvent event = (ConsumableEvent) obj;
        BufferImpl targetNode = this.targetNode;
        BufferImpl focusedNode = ((Form) ((AndroidComposeView) SizeModifiers.requireOwner(targetNode)).getFocusOwner()).getFocusedNode();
        // If focus has already moved elsewhere, no request is made and TRUE is returned.
        if (this.expectedFocus != focusedNode) {
            return Boolean.TRUE;
        }
        boolean granted = DtlsHandshake.requestFocus(targetNode, this.focusFlag, this.focusMode, this.onRejected);
        Boolean bool = granted;
        // A refused request on an event that was already consumed returns null rather than FALSE.
        if (!granted && event.isConsumed()) {
            return null;
        }
        return bool;
    }
}
