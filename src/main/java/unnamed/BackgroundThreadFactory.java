package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Makes background-priority threads, named by kind. */
public final class BackgroundThreadFactory implements ThreadFactory {
    public final byte kind;

    public BackgroundThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "image-background-" + kind);
    }
}
