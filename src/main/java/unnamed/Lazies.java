package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds {@link LazyValue}s. */
public final class Lazies {
    private Lazies() {
    }

    public static LazyValue of(LazyMode mode, Function0 initializer) {
        return new LazyValue(mode, initializer);
    }
}
