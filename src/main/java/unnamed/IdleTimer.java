package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Fires onTimeout once no activity has been recorded for timeoutMs while started; a background
 * loop reads these fields. clock gives the current time in milliseconds.
 */
public final class IdleTimer {
    public volatile boolean isStarted;
    public volatile long lastActivityTime;
    public final long timeoutMs;
    public final Function0<Long> clock;
    public final Handler onTimeout;

    public IdleTimer(long timeoutMs, Function0<Long> clock, Handler onTimeout) {
        this.timeoutMs = timeoutMs;
        this.clock = clock;
        this.onTimeout = onTimeout;
    }

    /** What runs when the timer fires. */
    public interface Handler {
        void handle();
    }
}
