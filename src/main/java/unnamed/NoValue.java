package unnamed;

import kotlin.Unit;

/** Holder of the Unit value that a function returns when it has nothing to return. */
public final class NoValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NoValue() {
    }
}
