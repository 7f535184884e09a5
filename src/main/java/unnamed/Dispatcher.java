package unnamed;

import java.util.Map;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * Static helpers merged into one class: a supervisor job for new scopes, the mutable-map and
 * function-arity casts, the ML-DSA (Dilithium) NTT twiddle table, a coroutine context's frame
 * clock, and UI members: the Dialog composable, a box, a value text and the Kick pane's labels.
 * Extended by {@link PlaybackSource}.
 */
public class Dispatcher {
    /**
     * zetas[k] = 2^32 * 1753^brv8(k) mod 8380417, centred around zero; 1753 is a 512th root of
     * unity and brv8 reverses the 8 bits of k. zetas[0] is never read and stays 0.
     */
    public static final int[] zetas = new int[256];

    static {
        final long q = 8380417L;
        final long mont = (1L << 32) % q;
        for (int k = 1; k < 256; k++) {
            int exponent = Integer.reverse(k) >>> 24;
            long power = 1;
            for (int i = 0; i < exponent; i++) {
                power = power * 1753 % q;
            }
            long value = mont * power % q;
            zetas[k] = (int) (value > q / 2 ? value - q : value);
        }
    }

    /** A new SupervisorJob: children of a scope built on it fail independently. */
    public static CompletableJob create() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static Map asMutableMap(Object map) {
        return TypeIntrinsics.asMutableMap(map);
    }

    /** Fails with a ClassCastException unless block is a function taking arity arguments. */
    public static Object checkArity(int arity, Object block) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }

    /** The labels of the Kick login pane: open the browser, cancel, log in, log out, and its two fields. */
    public static final Provider openBrowserText = new Provider(-1003410150, false, new ComposeContentLambda((byte) 9));
    public static final Provider cancelText = new Provider(-1003410151, false, new ComposeContentLambda((byte) 10));
    public static final Provider loginText = new Provider(-1003410152, false, new ComposeContentLambda((byte) 11));
    public static final Provider logoutText = new Provider(-1003410153, false, new ComposeContentLambda((byte) 12));
    public static final Provider clientIdLabel = SlotLabels.text(-1003410154, 0, "Client ID");
    public static final Provider clientSecretLabel = SlotLabels.text(-1003410155, 0, "Client secret");
    /** The blank first and last items of the channel page's list. */
    public static final Provider leadingItem = SlotLabels.spacer(-1003410156, 8f);
    public static final Provider trailingItem = SlotLabels.spacer(-1003410157, 16f);

    /** The Dialog composable (onDismissRequest, properties, content); see {@link SettingsWidgets#dialog}. */
    public static void render(ZeroArgFunction onDismiss, Lookup properties, ComposableLambdaImpl content, Composer composer, int changed,
            int defaults) {
        SettingsWidgets.dialog(onDismiss, properties, content, composer, changed);
    }

    /** Same as the dialog {@link #render}; its restart comes here. */
    public static void dispatch(ZeroArgFunction onDismiss, Lookup properties, Provider content, Composer composer, int changed, int defaults) {
        SettingsWidgets.dialog(onDismiss, properties, content, composer, changed);
    }

    /** A box (modifier, contentAlignment, content given by a value provider). */
    public static void render(ContextElementBase modifier, AlignmentStrategy alignment, ValueProvider content, Composer composer,
            int changed) {
        SettingsWidgets.alignedBox(modifier, alignment, content, composer, changed);
    }

    /** A value shown as text (targetState, modifier, animationSpec, label); a new value is composed afresh. */
    public static void render(Object value, ContextElementBase modifier, ContentStyle animationSpec, String label, Composer composer,
            int changed) {
        SettingsWidgets.valueText(value, modifier, composer, changed);
    }

    /** The frame clock of the coroutine context (the main thread's when it has none). */
    public static FrameClock frameClock(kotlin.coroutines.CoroutineContext context) {
        return new FrameClock(FrameClocks.of(context));
    }

    /** Runs work at the next frame of a {@link FrameClocks} (withFrameNanos). */
    public static final class FrameClock {
        public final FrameClocks clock;

        public FrameClock(FrameClocks clock) {
            this.clock = clock;
        }

        /**
         * Suspends until the next frame, then returns onFrame(frame time in nanoseconds); a
         * cancelled wait takes its callback back. The continuation is typed Object so that Kotlin
         * callers, which pass their own state machine, see a plain method.
         */
        public Object withFrame(Object onFrame, Object continuation) {
            kotlinx.coroutines.CancellableContinuationImpl<Object> waiter = new kotlinx.coroutines.CancellableContinuationImpl<>(
                    kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((kotlin.coroutines.Continuation<Object>) continuation), 1);
            waiter.initCancellability();
            android.view.Choreographer.FrameCallback callback = nanos -> {
                Object result;
                try {
                    result = ((kotlin.jvm.functions.Function1<Object, Object>) onFrame).invoke(nanos);
                } catch (Throwable t) {
                    result = kotlin.ResultKt.createFailure(t);
                }
                waiter.resumeWith(result);
            };
            clock.post(callback);
            waiter.invokeOnCancellation(cause -> {
                clock.remove(callback);
                return kotlin.Unit.INSTANCE;
            });
            return waiter.getResult();
        }
    }
}
