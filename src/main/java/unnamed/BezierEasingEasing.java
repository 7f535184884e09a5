package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Connects a nested-scroll node with whoever dispatches scrolls through it
 * (NestedScrollDispatcher): the node it is attached to, the parent remembered on detach, and
 * the coroutine scope flings run in.
 */
public final class BezierEasingEasing {
    public NestedScrollNode node;
    public NestedScrollNode lastParentNode;
    public Function0<Object> scopeProvider = ScopeProviders.EMPTY;
    public TaskScope scope;
}
