package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;

/**
 * Reconnects a chat along a {@link RetryPolicy2}: schedule() waits the next step and then runs
 * attempt; once the steps are used up it runs exhausted instead and starts over from the first
 * step. reset() drops a pending attempt and goes back to the first step (after a successful
 * connect, or when the chat is stopped or switched to another channel).
 */
public final class ReconnectLadder {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "chat reconnect");
        thread.setDaemon(true);
        return thread;
    });

    public final RetryPolicy2 steps;
    private final Function0 attempt;
    private final Function0 exhausted;
    private ScheduledFuture<?> pending;

    public ReconnectLadder(RetryPolicy2 steps, Function0 attempt, Function0 exhausted) {
        this.steps = steps;
        this.attempt = attempt;
        this.exhausted = exhausted;
    }

    public void schedule() {
        Long delay;
        synchronized (this) {
            cancelPending();
            delay = steps.nextDelay();
            if (delay != null) {
                pending = TIMER.schedule(attempt::invoke, delay, TimeUnit.MILLISECONDS);
                return;
            }
            steps.reset();
        }
        exhausted.invoke();
    }

    public synchronized void reset() {
        cancelPending();
        steps.reset();
    }

    private void cancelPending() {
        if (pending != null) {
            pending.cancel(false);
            pending = null;
        }
    }
}
