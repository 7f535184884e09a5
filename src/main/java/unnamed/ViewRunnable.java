package unnamed;

import kotlin.jvm.functions.Function0;

/** Posts work to a view's handler: runs the target, a Runnable or a function of no arguments. */
public final class ViewRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public ViewRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        } else if (target instanceof Function0) {
            ((Function0<?>) target).invoke();
        }
    }
}
