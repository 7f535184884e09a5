package unnamed;

import kotlin.Unit;

/** Holder of Kotlin's Unit, the value functions return when they have nothing to return. */
public final class KotlinUnitHolder {
    public static final Unit a = Unit.INSTANCE;
    public static final Unit INSTANCE = Unit.INSTANCE;

    private KotlinUnitHolder() {
    }
}
