package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Coroutine builders (launch, withContext, ...) and the helpers merged into the same class. */
public abstract class Coroutines {
    /** Default padding in dp; Dimens.DefaultPadding copies it. */
    public static final float defaultPadding = 16.0f;

    /**
     * kotlinx launch: starts block (a suspend lambda, Function2 of receiver and continuation) in a
     * new coroutine of scope and returns its job. Bit 1 of mask means "no context given"; the
     * context argument may also be a CoroutineStart.
     */
    public static JobHandle launch(CoroutineScope scope, Object context, Object block, int mask) {
        return start(scope, context, block, mask, CoroutineStart.DEFAULT);
    }

    /** Like launch, but the block runs at once in the caller's thread up to its first suspension. */
    public static JobHandle launchIn(CoroutineScope scope, Object context, Object block, int mask) {
        return start(scope, context, block, mask, CoroutineStart.UNDISPATCHED);
    }

    static JobHandle start(CoroutineScope scope, Object context, Object block, int mask, CoroutineStart start) {
        CoroutineContext extra = EmptyCoroutineContext.INSTANCE;
        if ((mask & 1) == 0 && context != null) {
            if (context instanceof CoroutineStart) {
                start = (CoroutineStart) context;
            } else {
                extra = (CoroutineContext) context;
            }
        }
        JobHandle job = new JobHandle(CoroutineContextKt.newCoroutineContext(scope, extra), false);
        job.start(start, job, (Function2) block);
        return job;
    }

    /** kotlinx withContext for a raw suspend block (a Function2 of scope and continuation). */
    public static Object withContext(CoroutineContext context, Object block, kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    /** Runs block in context and blocks the calling thread until it returns its result. */
    public static Object runIn(CoroutineContext context, Object block) {
        try {
            return BuildersKt.runBlocking(context, (Function2) block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new CancellationException("Interrupted while running " + block);
        }
    }

    /** Copies the five 32-bit words of a 160-bit field element into buffer at offset. */
    public static void pack(int offset, int[] values, int[] buffer) {
        System.arraycopy(values, 0, buffer, offset, 5);
    }

    /** The scene editor's name field: its label and placeholder, and the label of the pick-image button. */
    public static final ComposableContent NAME_LABEL = SlotLabels.content(1815215353, new ResourceLabelLambda((byte) 17));
    public static final ComposableContent NAME_PLACEHOLDER = SlotLabels.content(1815215354, new ResourceLabelLambda((byte) 18));
    public static final Provider PICK_IMAGE_CONTENT = new Provider(1815215355, false, new ComposeSlotLambda((byte) 4));

    /**
     * A timer (source of the start time, enabled, scope, visible, duration, elevation, modifier):
     * the elapsed time as h:mm:ss while visible; see {@link SettingsWidgets#timer}.
     */
    public static void run(TimestampProvider source, boolean enabled, Object scope, boolean visible, long duration, float elevation,
            ContextElementBase modifier, Composer composer, int changed) {
        SettingsWidgets.timer(source, enabled, visible, duration, modifier, composer, changed);
    }

    /** A close (x) button (changed, onClick, composer, modifier, enabled). */
    public static void launch(int changed, ZeroArgFunction onClick, Composer composer, ContextElementBase modifier, boolean enabled) {
        SettingsWidgets.closeButton(onClick, modifier, enabled, composer, changed);
    }
}
