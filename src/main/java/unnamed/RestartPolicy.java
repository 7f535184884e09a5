package unnamed;

import java.util.ArrayDeque;

import kotlin.jvm.functions.Function0;

/**
 * Rate limit on stream starts: at least a second after the last stop, and at most five starts a
 * minute; after that starts are blocked until {@link #blockedUntil}. Guarded by this object.
 */
public final class RestartPolicy {
    public final Function0 clock;
    public long lastStopAt = Long.MIN_VALUE / 2;
    public long blockedUntil;
    private final ArrayDeque<Long> starts = new ArrayDeque<>();

    public RestartPolicy(Function0 clock) {
        this.clock = clock;
    }

    /** With the device's monotonic clock. */
    public RestartPolicy() {
        this(() -> Clock.now());
    }

    public long clock() {
        return ((Number) clock.invoke()).longValue();
    }

    public synchronized RestartDecision check(long now) {
        if (now < blockedUntil) return RestartDecision.WAIT_SECONDS;
        if (now - lastStopAt < 1000) return RestartDecision.WAIT_BEFORE_RESTART;
        while (!starts.isEmpty() && now - starts.peekFirst() > 60_000) starts.pollFirst();
        if (starts.size() >= 5) {
            blockedUntil = now + 5000;
            return RestartDecision.TOO_MANY;
        }
        return RestartDecision.ALLOW;
    }

    public synchronized void recordStart(long now) {
        starts.addLast(now);
    }
}
