package unnamed;

import android.graphics.Color;

/** Shared state of the edge-to-edge setup: the default navigation-bar scrims and the chosen implementation. */
public final class EdgeToEdge {
    /** The scrim behind light navigation bars, as in the platform's three-button navigation. */
    public static final int defaultLightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    /** The scrim behind dark navigation bars. */
    public static final int defaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    /** The implementation for this API level, picked on first use. */
    public static EdgeToEdgeBase impl;

    private EdgeToEdge() {
    }
}
