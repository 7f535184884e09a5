package unnamed;

/**
 * The owner of recompose scopes, a composition (RecomposeScopeOwner): dispatch invalidates one of
 * its scopes for a changed instance; a released scope sets closed and tells stateChecker. visit
 * takes each instance a scope stops observing.
 */
public abstract class ResourceOwner {
    /** Set once a scope was released: the owner drops its released scopes before the next pass. */
    public boolean closed;
    /** Checks the owner's state when a scope is released; set by the owner. */
    public StateChecker stateChecker;

    public abstract void visit(Object element);

    /** Marks scope for recomposing because instance changed; what follows from it. */
    public abstract EventResult dispatch(RequestState scope, Object instance);

    /** Called when one of the owner's scopes is released. */
    public interface StateChecker {
        void checkState();
    }
}
