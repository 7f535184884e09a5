package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Base type several unrelated classes share (an elliptic-curve point table, a response payload),
 * and a home for static helpers: lazy values, coroutine scopes and channels, the thread context
 * of a dispatched coroutine, and size packing.
 */
public abstract class ConnectionState2 {
    /** The marker updateThreadContext returns when the context has no thread-local elements. */
    public static final Object UNDEFINED = ThreadContextKt.NO_THREAD_ELEMENTS;

    public static LazyValue lazy(LazyMode mode, Function0 initializer) {
        return Lazies.of(mode, initializer);
    }

    public static LazyValue lazyOf(LazyMode mode, Function0 initializer) {
        return Lazies.of(mode, initializer);
    }

    public static LazyValue createLazy(LazyMode mode, Function0 initializer) {
        return Lazies.of(mode, initializer);
    }

    /** Runs block in a child scope of the caller's coroutine and returns when it and its children are done. */
    public static Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object withScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static ScopeContext createScope(CoroutineContext context) {
        return new ScopeContext(context);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scopeFor(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Cancels the scope's job, with cause as the reason (null for a plain cancellation). */
    public static void attach(CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static ChannelHandle createChannel(int capacity, BufferOverflow onBufferOverflow) {
        return new ChannelHandle(capacity, onBufferOverflow);
    }

    /** Installs the context's thread-local elements on this thread; returns what restoreThreadContext needs. */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** An integer size or offset (two ints packed in a long) as floats packed the same way. */
    public static long unpackFloats(long packedInts) {
        return Closeables.toSize(packedInts);
    }

    /** Wraps a text as a plain-text clipboard entry. */
    public static ClipEntry toClipEntry(TextInput text) {
        return new ClipEntry(android.content.ClipData.newPlainText("plain text", text.text));
    }

    /** Children from the top, no gaps (Arrangement.Top). */
    public static final Lens.Arrangement TOP = Lens.Top;
    /** Children centred along the main axis (Arrangement.Center). */
    public static final Lens.Arrangement CENTER = Lens.Center;
    /** The quick-button column that scrolls: buttons from the top, 8 dp apart. */
    public static final Lens.Arrangement NARROW = new SpacedArrangement(8f, null);
    /** The quick-button column that fills the height: the free space shared evenly around the buttons. */
    public static final Lens.Arrangement WIDE = new SettingsWidgets.SpaceEvenly();

    /** The drawable of the resource id, loaded once per id; Image draws it fitted to its size. */
    public static android.graphics.drawable.Drawable painterResource(int id, Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.context);
        boolean changed = composer.changed(id);
        Object slot = composer.rememberedValue();
        if (changed || slot == Composer.EMPTY) {
            slot = context.getDrawable(id);
            composer.updateRememberedValue(slot);
        }
        return (android.graphics.drawable.Drawable) slot;
    }

    /** Prime size in bits of a TLS finite-field group (ffdhe2048 = 256 ... ffdhe8192 = 260); 0 for any other group. */
    public static int bitsOf(int namedGroup) {
        switch (namedGroup) {
            case 256: return 2048;
            case 257: return 3072;
            case 258: return 4096;
            case 259: return 6144;
            case 260: return 8192;
            default: return 0;
        }
    }

    /** Field size in bits of the curve behind a TLS named group (1..41); 0 for a group that is no curve. */
    public static int sizeOf(int namedGroup) {
        if (namedGroup >= 1 && namedGroup < CURVE_BITS.length) {
            return CURVE_BITS[namedGroup];
        }
        return namedGroup == 41 ? 256 : 0;
    }

    // sect163k1 (1) .. secp521r1 (25), brainpool (26-28), x25519 (29), x448 (30), brainpool TLS 1.3 (31-33).
    private static final int[] CURVE_BITS = {
        0, 163, 163, 163, 193, 193, 233, 233, 239, 283, 283, 409, 409, 571, 571,
        160, 160, 160, 192, 192, 224, 224, 256, 256, 384, 521, 256, 384, 512, 256, 448, 256, 384, 512
    };
}
