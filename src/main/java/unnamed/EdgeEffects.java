package unnamed;

import android.os.Build;

/** Which edge effect the platform has: 1 the stretch effect (API 31 and later), 0 the glow. */
public final class EdgeEffects {
    public static final int version = Build.VERSION.SDK_INT >= 31 ? 1 : 0;

    private EdgeEffects() {
    }
}
