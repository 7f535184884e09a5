package unnamed;

import kotlin.Unit;

/** Holder of the Unit value that functions return when they have nothing to return. */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    private VoidResult() {
    }
}
