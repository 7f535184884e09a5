/*
 * Supplies a per-thread initial value picked by kind. Kind 0 builds a coroutine context from the
 * calling thread's Choreographer and an async Handler on its Looper, plus the context's frame
 * clock. Kind 1 builds a date formatter, and any other kind a new Random. Each thread that calls
 * get receives its own instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalFactory extends ThreadLocal {
    public final byte kind;

    public ThreadLocalFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        ChoreographerContext choreographerContext;
        ExecutionContext coroutineContext;
        byte kind = this.kind;
        if (kind == 0) {
            Object companion = ChoreographerContext.Companion;
            Choreographer choreographer = Choreographer.getInstance();
            Looper myLooper = Looper.myLooper();
            if (myLooper != null) {
                choreographerContext = new ChoreographerContext(choreographer, Handler.createAsync(myLooper));
                coroutineContext = choreographerContext.plus(choreographerContext.frameClock);
            } else {
                // A thread without a Looper hits Check.fail; null is returned only if that call
                // comes back.
                Check.fail("no Looper on this thread");
                coroutineContext = null;
            }
            return coroutineContext;
        } else if (kind == 1) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            // Strict parsing rejects out-of-range fields. The fixed US locale and literal GMT keep
            // day and month names the same on every device.
            simpleDateFormat.setLenient(false);
            simpleDateFormat.setTimeZone(TimeZoneHolder.ZONE);
            return simpleDateFormat;
        } else {
            return new Random();
        }
    }
}
