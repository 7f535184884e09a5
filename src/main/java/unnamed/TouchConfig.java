/*
 * Adapts Android's ViewConfiguration to the app's own configuration interface. Scaled values come
 * from the wrapped instance, and timeouts come from the platform's static defaults.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

/**
 * The interface carries its package because the import makes a plain ViewConfiguration mean
 * Android's class.
 */
public final class TouchConfig implements unnamed.ViewConfiguration {
    public final ViewConfiguration viewConfig;

    public TouchConfig(ViewConfiguration viewConfig) {
        this.viewConfig = viewConfig;
    }

    public final float getMaximumFlingVelocity() {
        return this.viewConfig.getScaledMaximumFlingVelocity();
    }

    public final long getDoubleTapTimeout() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    public final long getLongPressTimeout() {
        return ViewConfiguration.getLongPressTimeout();
    }

    public final float getTouchSlop() {
        return this.viewConfig.getScaledTouchSlop();
    }

    public final float getHandwritingSlop() {
        // The scaled handwriting slop exists only from API 34; older devices get the fixed 2.0f.
        return Build.VERSION.SDK_INT >= 34 ? this.viewConfig.getScaledHandwritingSlop() : 2.0f;
    }

    public final float getHandwritingGestureLineMargin() {
        // Same rule as above: below API 34 the margin falls back to 16.0f.
        return Build.VERSION.SDK_INT >= 34 ? this.viewConfig.getScaledHandwritingGestureLineMargin() : 16.0f;
    }
}
