package unnamed;

import java.util.Objects;

/** Short-named helpers: D is the composer's updateChangedFlags, e an equality test. */
public final class mb2 {
    private mb2() {
    }

    public static int D(int flags) {
        return Bits.updateChangedFlags(flags);
    }

    public static boolean e(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
