package unnamed;

import android.os.Process;

import java.lang.ref.ReferenceQueue;

/**
 * The cleanup loop of an active-resource table (a DataHolder holding the map and the reference
 * queue): each entry whose holder was collected is taken off the queue and cleaned up. It runs
 * until its thread is interrupted.
 */
public final class QueueCleanupTask implements Runnable {
    public final Object target;
    public final byte kind;

    public QueueCleanupTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        DataHolder table = (DataHolder) target;
        ReferenceQueue queue = (ReferenceQueue) table.secondary;
        while (true) {
            try {
                table.cleanupRef((ResourceWeakRef) queue.remove());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
