package unnamed;

import java.util.Objects;

/** Decides whether a state write changes the state: by equals (structural) or by identity. */
public final class StatePolicy {
    public static final StatePolicy DEFAULT = new StatePolicy(true);
    public static final StatePolicy defaultPolicy = DEFAULT;
    public static final StatePolicy REFERENTIAL = new StatePolicy(false);

    private final boolean structural;

    private StatePolicy(boolean structural) {
        this.structural = structural;
    }

    public boolean equivalent(Object a, Object b) {
        return structural ? Objects.equals(a, b) : a == b;
    }
}
