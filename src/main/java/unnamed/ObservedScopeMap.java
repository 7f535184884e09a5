package unnamed;

/** The scopes that read each state (a scope map): X maps a state to them. */
public final class ObservedScopeMap {
    public final ScopeMap X = new ScopeMap();

    /** State to a scope or a ScopeScatterSet set of scopes; g gets it. */
    public static final class ScopeMap {
        public final java.util.HashMap<Object, Object> map = new java.util.HashMap<>();

        public Object g(Object state) {
            return map.get(state);
        }
    }
}
