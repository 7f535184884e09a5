package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A focusable node (FocusableNode): while focused it holds a pin, reports a Grant on its
 * interaction channel and asks for layout so it is brought into view.
 */
public class ViewNode extends Node {
    public Callback0 callback;
    public Disposable pending;
    public TailNodeCoordinator coordinator;
    public SuspendingChannel channel;
    public Grant pendingValue;

    public CoroutineScope getScope() {
        return getCoroutineScope();
    }

    public void requestLayout() {
        if (isAttached) {
            requireLayoutNode().requestRelayout();
        }
    }

    /** Emits the interaction (an Element) on the channel without suspending. */
    public void send(SuspendingChannel channel, Object interaction) {
        channel.send((Element) interaction);
    }
}
