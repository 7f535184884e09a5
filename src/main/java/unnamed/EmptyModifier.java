package unnamed;

/** The empty modifier (Modifier.Companion): it has no elements and then() returns the other side. */
public class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final Object fold(Object initial, SuspendFunction2 operation) {
        return initial;
    }

    @Override
    public final boolean hasKey(Callback0 predicate) {
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof EmptyModifier;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
