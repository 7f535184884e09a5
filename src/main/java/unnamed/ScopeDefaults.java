package unnamed;

import android.view.ViewConfiguration;

/** The platform's fling friction, the value a fling decay is computed with. */
public final class ScopeDefaults {
    public static final Float DEFAULT = ViewConfiguration.getScrollFriction();

    private ScopeDefaults() {
    }
}
