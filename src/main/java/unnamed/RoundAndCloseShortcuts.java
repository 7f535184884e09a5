package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlin.math.MathKt;

/** Short-named helpers: rounding and closing after a failure. */
public final class RoundAndCloseShortcuts {
    private RoundAndCloseShortcuts() {
    }

    /** value rounded to the nearest int; NaN throws IllegalArgumentException. */
    public static int E(float value) {
        return MathKt.roundToInt(value);
    }

    /** Closes closeable; a failure while closing is added to cause as suppressed. */
    public static void h(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
