package unnamed;

import kotlin.Unit;

/** Holder of the Unit value that functions return when they have nothing to return. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
