package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;

/**
 * The node of a magnifier modifier: while shown it holds the platform magnifier, and each signal
 * on updateSignals asks for the magnifier to be updated on the next frame.
 */
public final class MagnifierNode extends ModifierNode {
    /** The platform magnifier shown now. */
    public static final class PlatformMagnifier {
        public final android.widget.Magnifier magnifier;

        public PlatformMagnifier(android.widget.Magnifier magnifier) {
            this.magnifier = magnifier;
        }
    }

    public Channel<Unit> updateSignals;
    public PlatformMagnifier platformMagnifier;
}
