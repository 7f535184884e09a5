package unnamed;

import java.util.Objects;

/** The state policy that counts equal values as no change (structuralEqualityPolicy). */
public final class EmptyState {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }

    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
