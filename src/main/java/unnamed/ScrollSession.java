package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A scrollable (ScrollableNode) whose flings SwitchingInvoker launches in its node's coroutine
 * scope; subclasses give the scroll logic.
 */
public abstract class ScrollSession implements ScrollableOwner {
    /** What the flings run in: getCoroutineContext gives the node's coroutine scope. */
    public interface NodeScope {
        CoroutineScope getCoroutineContext();
    }

    public final NodeScope scope;

    protected ScrollSession(NodeScope scope) {
        this.scope = scope;
    }
}
