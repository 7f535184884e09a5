package unnamed;

import android.os.Build;
import android.os.Trace;

/** Whether system tracing is on, so trace sections are worth writing. */
public final class TraceState {
    private TraceState() {
    }

    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= 29 && Trace.isEnabled();
    }
}
