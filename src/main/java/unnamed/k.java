package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/**
 * Throw helpers (the short-named form of {@link Check}), and a small function object picked by
 * kind. Kind 3, the only one built, places a spaced arrangement's children at the start of the
 * space: given the free size and the layout direction it returns offset 0.
 */
public final class k implements Function2<Object, Object, Object> {
    public final byte kind;

    public k(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }

    /** A when over a closed set of cases met a value it doesn't list. */
    public static void b() {
        throw new NoWhenBranchMatchedException();
    }

    public static void t(String message) {
        throw new IllegalStateException(message);
    }

    public static void s(String detail, String prefix) {
        throw new IllegalArgumentException(prefix + detail);
    }

    public static void q(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }
}
