package unnamed;

import kotlin.jvm.functions.Function0;

/** Scope providers of nested-scroll dispatchers: EMPTY is the one of a detached dispatcher, giving no scope. */
public final class ScopeProviders {
    public static final Function0<Object> EMPTY = () -> null;

    private ScopeProviders() {
    }
}
