package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import java.lang.reflect.InvocationHandler;
import java.math.BigInteger;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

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
     * the WebView provider returned (the support library's own cast); a null handler gives null.
     */
    public static <T> T castTo(Class<T> type, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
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

    /** The back arrow, as the content of the settings pages' back button. */
    public static final Provider buttonContent = new Provider(-1491880452, false, new SettingsScreenLambda((byte) 3));
    /** The group titles of the audio page's list: stream audio, then input. */
    public static final Provider firstItem = new Provider(-1491880453, false, new ComposeSlotLambda((byte) 25));
    public static final Provider middleItem = new Provider(-1491880454, false, new ComposeSlotLambda((byte) 26));
    /** One pixel per dp and no font scaling, until a draw state gets its real density. */
    public static final DensityInfo defaultDensity = new SettingsWidgets.FixedDensity(1f, 1f);

    /** A box padded by the padding values (modifier, padding, content). */
    public static void paddedContent(Object modifier, LayoutSpec padding, Object content, Composer composer, int changed) {
        SettingsWidgets.paddedBox(modifier, padding, content, composer, changed);
    }

    /** A pager's page (state, modifier, content): the content is composed afresh for each current page. */
    public static void pagerContent(PagerModel state, Object modifier, Object content, Composer composer, int changed) {
        SettingsWidgets.paddedBox(modifier, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
            SettingsWidgets.keyed(state, state == null ? 0 : state.getCurrentPage(), content, (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        }, composer, changed);
    }
}
