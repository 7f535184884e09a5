package unnamed;

import java.util.ArrayDeque;

/** A queue of tasks run one after another when drained. */
public final class QueueDrainer {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public static void drain(QueueDrainer drainer) {
        while (true) {
            Runnable next;
            synchronized (drainer.queue) {
                next = drainer.queue.poll();
            }
            if (next == null) {
                return;
            }
            next.run();
        }
    }
}
