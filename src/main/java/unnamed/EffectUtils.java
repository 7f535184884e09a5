package unnamed;

/**
 * Two roles share this name. Its statics give the composer's compound key hash as an int (the
 * value a layout node stores), the marker of a removed pointer slot, and the fill of an outline.
 * As a class it is the callback of a font loader, told when loading fails.
 */
public abstract class EffectUtils {
    /** Marks a slot whose value was removed and awaits compaction. */
    public static final Object removedMarker = new Object();

    public abstract void onFailed(Throwable error);

    public static int groupKey(Composer composer) {
        return Long.hashCode(Composer.of(composer).compoundKeyHash);
    }

    public static int currentKeyHash(Composer composer) {
        return groupKey(composer);
    }

    /** Fills outline, laid over the scope's size, with the colour (drawOutline). */
    public static void drawOutline(DrawingScope scope, ComposableLambdasKt outline, long color) {
        scope.getDrawContext().getCanvas().drawPath(outline.toAndroidPath(scope.getSize()), CanvasDrawer.paint(color, 1f, null));
    }

    /** LaunchedEffect(key, block): block, a suspend function of the effect's scope, runs while key stays the same. */
    public static void g(TypedFunction2 block, Composer composer, Object key) {
        SettingsWidgets.launchedEffect(block, composer, key);
    }

    /**
     * Modifier.selectable(selected, interactionSource, indication, enabled, role, onClick): a tap
     * runs onClick while enabled, and the semantics tell whether the node is selected.
     */
    public static Modifier withInteraction(ContextElementBase modifier, boolean selected, Object interactionSource, Object indication,
            boolean enabled, Object role, Object onClick) {
        return SettingsWidgets.selectable(modifier, selected, enabled, role, onClick);
    }

    /**
     * Reads count bytes from source into buffer, one a step: each source.execute gives the next
     * byte, or -1 when the source has ended, which fails with EOFException. A step that suspends
     * suspends the read; the continuation keeps its place and resumes it here.
     */
    public static Object readSuspend(CoroutineStateMachine2 source, byte[] buffer, int count, kotlin.coroutines.Continuation continuation)
            throws java.io.EOFException {
        ByteReadContinuation frame;
        if (continuation instanceof ByteReadContinuation && (((ByteReadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ByteReadContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ByteReadContinuation(continuation);
        }
        Object step = frame.result;
        kotlin.ResultKt.throwOnFailure(step);
        if (frame.label == 0) {
            frame.source = source;
            frame.buffer = buffer;
            frame.count = count;
            frame.position = 0;
        } else {
            store(frame, step);
        }
        while (frame.position < frame.count) {
            frame.label = 1;
            step = frame.source.execute(0, frame);
            if (step == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return step;
            }
            store(frame, step);
        }
        return kotlin.Unit.INSTANCE;
    }

    private static void store(ByteReadContinuation frame, Object step) throws java.io.EOFException {
        int value = ((Number) step).intValue();
        if (value < 0) {
            throw new java.io.EOFException("Source ended after " + frame.position + " of " + frame.count + " bytes");
        }
        frame.buffer[frame.position++] = (byte) value;
    }
}
