/*
 * Adds display-cutout handling on top of StableInsetsImpl for platform WindowInsets. Consuming the
 * cutout returns new compat insets built from the platform's consumeDisplayCutout. The cutout
 * itself is exposed as a DisplayCutoutCompat wrapper, or null.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends StableInsetsImpl {

    public DisplayCutoutInsets(WindowInsetsCompat windowInsetsCompat,
            WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public DisplayCutoutInsets(WindowInsetsCompat windowInsetsCompat,
            DisplayCutoutInsets displayCutoutInsets) {
        super(windowInsetsCompat, displayCutoutInsets);
    }

    @Override
    public WindowInsetsCompat consumeCutout() {
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisplayCutoutInsets)) {
            return false;
        }
        DisplayCutoutInsets that = (DisplayCutoutInsets) o;
        // Equal only when the platform insets, the root view visible insets and the system bar
        // visibility all match; because the check uses instanceof, instances of subclasses can
        // compare equal too.
        return Objects.equals(platformInsets, that.platformInsets)
                && Objects.equals(rootViewVisibleInsets, that.rootViewVisibleInsets)
                && BaseInsetsImpl.systemBarVisibilityEquals(systemUiVisibility, that.systemUiVisibility);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout displayCutout = platformInsets.getDisplayCutout();
        // When the platform reports no cutout, the result is null rather than an empty wrapper.
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutCompat(displayCutout);
    }

    @Override
    public int hashCode() {
        // Hashes only platformInsets; this stays consistent with equals, because equal instances
        // always have equal platformInsets.
        return platformInsets.hashCode();
    }
}
