package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * An element of a finite field as the curve code sees it (the value, the products, square and
 * inverse that point arithmetic needs). Its static members are helpers other layers call under
 * this name: the WebView support-library proxy cast, the hardware bitmap test and runBlocking.
 */
public abstract class BoundaryReflection {
    public abstract BigInteger toBigInteger();

    public abstract boolean isZero();

    public abstract BoundaryReflection multiply(BoundaryReflection b);

    public abstract BoundaryReflection square();

    public abstract BoundaryReflection invert();

    @Override
    public String toString() {
        return toBigInteger().toString(16);
    }

    /**
     * Makes a support-library object of the boundary interface type out of an invocation handler
     * the WebView provider returned; a null handler gives null.
     */
    public static <T> T castTo(Class<T> type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return type.cast(Proxy.newProxyInstance(BoundaryReflection.class.getClassLoader(), new Class<?>[] {type}, handler));
    }

    public static <T> T castToProxy(Class<T> type, InvocationHandler handler) {
        return castTo(type, handler);
    }

    /** True when the options ask for hardware bitmaps (API 26 and later). */
    public static boolean isHardwareConfig(BitmapFactory.Options options) {
        return Build.VERSION.SDK_INT >= 26 && options.inPreferredConfig == Bitmap.Config.HARDWARE;
    }

    /** Runs block in context and blocks the calling thread until it is done. */
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // Kotlin callers see no checked exception; the interruption is passed on unchanged.
            return BoundaryReflection.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> Object rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
