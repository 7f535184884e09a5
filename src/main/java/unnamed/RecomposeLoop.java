package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * The recomposer: it hears every state write, and on the next turn of its looper sends the apply
 * notifications and composes again the scopes of its compositions that read a written state.
 * {@link #getMain()} is the one for the main thread. Effects launched in composition run in
 * {@link #effectContext}.
 */
public final class RecomposeLoop {
    public final Object stateLock = new Object();
    public Throwable closeCause;
    /** A state flow that follows the loop's state: Idle while it runs, ShutDown once closed. */
    public final LinkedConnection stateFlow = new LinkedConnection(LoopState.Idle);

    public final CoroutineContext effectContext;
    private final Job job;
    private final Handler handler;
    private final CopyOnWriteArrayList<CompositionHost> compositions = new CopyOnWriteArrayList<>();
    private final Runnable unregisterWrites;
    private final Runnable unregisterApply;
    private boolean frameScheduled;
    // The posted frame, also its message token: a frame counts as pending only while it is queued,
    // so a queue cleared under it (a test's looper reset) does not stop later frames.
    private final Runnable frame = this::runFrame;
    private boolean closed;

    private static RecomposeLoop main;

    public static synchronized RecomposeLoop getMain() {
        if (main == null || main.closed) {
            main = new RecomposeLoop(Looper.getMainLooper());
        }
        return main;
    }

    public RecomposeLoop(Looper looper) {
        this.handler = new Handler(looper);
        this.job = SupervisorKt.SupervisorJob(null);
        this.effectContext = Dispatchers.getMain().plus(job).plus(FrameClocks.DEFAULT);
        this.unregisterWrites = SnapshotGlobals.registerWriteObserver(state -> {
            scheduleFrame();
            return Unit.INSTANCE;
        });
        this.unregisterApply = SnapshotGlobals.registerApplyObserver((changed, snapshot) -> {
            for (CompositionHost composition : compositions) {
                composition.onStatesChanged((Set<Object>) changed);
            }
            return Unit.INSTANCE;
        });
    }

    void register(CompositionHost composition) {
        compositions.add(composition);
    }

    void unregister(CompositionHost composition) {
        compositions.remove(composition);
    }

    /** Asks for a frame: applies pending writes and recomposes on the loop's looper. */
    public void scheduleFrame() {
        synchronized (stateLock) {
            if ((frameScheduled && handler.hasMessages(0, frame)) || closed) {
                return;
            }
            frameScheduled = true;
        }
        handler.postAtTime(frame, frame, android.os.SystemClock.uptimeMillis());
    }

    /** One frame: sends the apply notifications, then recomposes what they invalidated. */
    public void runFrame() {
        synchronized (stateLock) {
            frameScheduled = false;
            if (closed) {
                return;
            }
        }
        SnapshotGlobals.sendApplyNotifications();
        for (CompositionHost composition : compositions) {
            composition.recomposeInvalid();
        }
    }

    /** Whether a frame is pending or a composition has scopes to compose. */
    public boolean hasPendingWork() {
        synchronized (stateLock) {
            if (frameScheduled && handler.hasMessages(0, frame)) {
                return true;
            }
        }
        for (CompositionHost composition : compositions) {
            if (composition.hasInvalidations()) {
                return true;
            }
        }
        return false;
    }

    /** Stops the loop: no more frames, and the effect coroutines are cancelled. */
    public void close(Throwable cause) {
        synchronized (stateLock) {
            closed = true;
            closeCause = cause;
            stateFlow.setValue(LoopState.ShutDown);
        }
        unregisterWrites.run();
        unregisterApply.run();
        JobKt.cancel(effectContext, null);
        for (CompositionHost composition : compositions) {
            composition.dispose();
        }
    }

    /** A coroutine scope for effects, with its own job under the loop's. */
    kotlinx.coroutines.CoroutineScope newEffectScope() {
        return CoroutineScopeKt.CoroutineScope(effectContext.plus(JobKt.Job(job)));
    }
}
