package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * Runs tasks and frame callbacks on a thread with a Choreographer (AndroidUiDispatcher): tasks are
 * queued and drained by a posted FrameDispatcher, frame callbacks run at the next frame.
 */
public final class FrameScheduler {
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock = new Object();
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public ArrayList<Choreographer.FrameCallback> frameCallbacks = new ArrayList<>();
    public ArrayList<Choreographer.FrameCallback> spareFrameCallbacks = new ArrayList<>();
    public boolean frameScheduled;
    private boolean scheduled;
    private final FrameDispatcher dispatcher = new FrameDispatcher(this);

    public FrameScheduler(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }

    /** Queues a task; it runs on the handler's thread. */
    public void dispatch(Runnable task) {
        synchronized (lock) {
            queue.addLast(task);
            if (!scheduled) {
                scheduled = true;
                handler.post(dispatcher);
                if (!frameScheduled) {
                    frameScheduled = true;
                    choreographer.postFrameCallback(dispatcher);
                }
            }
        }
    }

    /** Runs callback at the next frame. */
    public void postFrameCallback(Choreographer.FrameCallback callback) {
        synchronized (lock) {
            frameCallbacks.add(callback);
            if (!frameScheduled) {
                frameScheduled = true;
                choreographer.postFrameCallback(dispatcher);
            }
        }
    }

    /** Runs every queued task, including ones queued while draining. */
    public void drainQueue() {
        while (true) {
            Runnable task;
            synchronized (lock) {
                task = queue.pollFirst();
                if (task == null) {
                    scheduled = false;
                    return;
                }
            }
            task.run();
        }
    }
}
