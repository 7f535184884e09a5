package unnamed;

/**
 * A deferred size animation of a transition: given the spec for a segment and the target size for
 * a state, it returns the animated value.
 */
public interface Resolver {
    ResolvedPair resolve(Callback0 transitionSpec, Object label, Object unused, Callback0 targetValueByState);
}
