package unnamed;

import android.content.res.Resources;
import android.graphics.Color;

/**
 * How one system bar looks edge to edge: a scrim for light and one for dark mode, and how to tell
 * whether the app is in dark mode. Built this way the style follows the system's night mode.
 */
public final class SystemBarStyle {
    /** UiModeManager.MODE_NIGHT_AUTO: the style follows the system. */
    public static final int NIGHT_MODE_AUTO = 0;

    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final DarkModeDetector detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, DarkModeDetector detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = NIGHT_MODE_AUTO;
        this.detectDarkMode = detectDarkMode;
    }

    public final boolean isDark(Resources resources) {
        return (Boolean) detectDarkMode.invoke(resources);
    }

    public final int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    /** With the system enforcing contrast (auto night mode) the bar stays transparent. */
    public final int getScrimWithEnforcedContrast(boolean isDark) {
        if (nightMode == NIGHT_MODE_AUTO) {
            return Color.TRANSPARENT;
        }
        return isDark ? darkScrim : lightScrim;
    }
}
