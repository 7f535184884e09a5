package unnamed;

import android.view.ViewConfiguration;

/**
 * The delay before a press shows as pressed (TapIndicationDelay): a press that turns out to be a
 * scroll within it never shows, in milliseconds.
 */
public final class TapIndicationDelay {
    public static final long a = ViewConfiguration.getTapTimeout();

    private TapIndicationDelay() {
    }
}
