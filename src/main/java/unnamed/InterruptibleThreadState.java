package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * The state of a blocking call that its job's cancellation interrupts (runInterruptible): 0 the
 * block runs, 1 it finished, 2 an interrupt is being delivered, 3 the thread was interrupted. As
 * the job's cancel handler it interrupts the calling thread while the block runs; p() is called
 * when the block ends and clears an interrupt that arrived. a0 is the handler's registration.
 */
public final class InterruptibleThreadState implements Function1<Throwable, Unit> {
    /** Offset of state, for UnsafeAccess.UNSAFE's atomic updates. */
    public static final long b0;

    static {
        try {
            b0 = UnsafeAccess.UNSAFE.objectFieldOffset(InterruptibleThreadState.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile int state;
    private final Thread thread = Thread.currentThread();
    public DisposableHandle a0;

    public static void r(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    /** The block ended: stop listening for cancellation, or swallow the interrupt it caused. */
    public void p() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, b0, 0, 1)) {
                    if (a0 != null) {
                        a0.dispose();
                    }
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                r(current);
            }
        }
    }

    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current == 0) {
                if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, b0, 0, 2)) {
                    thread.interrupt();
                    state = 3;
                    return Unit.INSTANCE;
                }
            } else if (current == 1 || current == 2 || current == 3) {
                return Unit.INSTANCE;
            } else {
                r(current);
            }
        }
    }
}
