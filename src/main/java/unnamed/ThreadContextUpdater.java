package unnamed;

import android.view.KeyEvent;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Static helpers gathered in one class: the thread context of undispatched coroutines, index
 * checks of the persistent lists, big-endian and little-endian word packing and the 160-bit
 * comparisons of the curve code, key codes, and the vertical-scroll modifier of the settings
 * screens.
 */
public final class ThreadContextUpdater {
    private ThreadContextUpdater() {
    }

    /**
     * Finds, among the frames that continuation will resume, an undispatched coroutine that keeps
     * its own thread context; it saves context and oldValue so it can restore them itself.
     * Returns it, or null when there is none and the caller restores the context.
     */
    public static ThreadContextState updateUndispatched(Object continuation, CoroutineContext context, Object oldValue) {
        Object frame = continuation;
        while (frame != null) {
            if (frame instanceof ThreadContextState) {
                ThreadContextState state = (ThreadContextState) frame;
                state.saveThreadContext(context, oldValue);
                return state;
            }
            if (frame instanceof BaseContinuationImpl) {
                frame = ((BaseContinuationImpl) frame).getCompletion();
            } else if (frame instanceof CoroutineStackFrame) {
                frame = ((CoroutineStackFrame) frame).getCallerFrame();
            } else {
                frame = null;
            }
        }
        return null;
    }

    /** Throws unless 0 <= index < size. */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** Throws unless 0 <= index <= size (size itself is a valid insert or iterator position). */
    public static void checkRange(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** Writes value big-endian into out at offset. */
    public static void writeInt(byte[] out, int value, int offset) {
        out[offset] = (byte) (value >>> 24);
        out[offset + 1] = (byte) (value >>> 16);
        out[offset + 2] = (byte) (value >>> 8);
        out[offset + 3] = (byte) value;
    }

    /** Reads a big-endian int from in at offset. */
    public static int readInt(byte[] in, int offset) {
        return (in[offset] << 24) | ((in[offset + 1] & 0xff) << 16) | ((in[offset + 2] & 0xff) << 8) | (in[offset + 3] & 0xff);
    }

    /** Reads count little-endian ints from bytes, starting at byteOffset, into out. */
    public static void generate(int byteOffset, int count, byte[] bytes, int[] out) {
        for (int i = 0; i < count; i++) {
            int at = byteOffset + 4 * i;
            out[i] = (bytes[at] & 0xff) | ((bytes[at + 1] & 0xff) << 8) | ((bytes[at + 2] & 0xff) << 16) | (bytes[at + 3] << 24);
        }
    }

    /** 1 when x < y as unsigned numbers of len little-endian words, else 0. */
    public static int compare(int len, int[] x, int[] y) {
        for (int i = len - 1; i >= 0; i--) {
            int c = Integer.compareUnsigned(x[i], y[i]);
            if (c != 0) {
                return c < 0 ? 1 : 0;
            }
        }
        return 0;
    }

    /** 1 when the len words of x are all zero, else 0. */
    public static int check(int len, int[] x) {
        for (int i = 0; i < len; i++) {
            if (x[i] != 0) {
                return 0;
            }
        }
        return 1;
    }

    /** The key of event packed as the UI toolkit keeps it: the key code in the high 32 bits. */
    public static long getPackedKey(KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }

    /**
     * Marks the children of a clickable surface as one accessibility node. Merged semantics
     * matter only to accessibility services, which this app does not model, so the modifier
     * is returned as it is.
     */
    public static ChainableModifier wrap(ChainableModifier modifier) {
        return modifier;
    }

    /** Makes the content of modifier scroll vertically with state. */
    public static ModifierChain verticalScroll(Object modifier, Object state, boolean enabled) {
        return (ModifierChain) ScrollKt.verticalScroll((UiModifier) modifier, state, enabled);
    }

    /** Same as {@link #verticalScroll}. */
    public static UiModifier clickable(Object modifier, Object state, boolean enabled) {
        return ScrollKt.verticalScroll((UiModifier) modifier, state, enabled);
    }

    /** Same as {@link #verticalScroll}. */
    public static ContextElementBase q0(Object modifier, Object state, boolean enabled) {
        return (ContextElementBase) ScrollKt.verticalScroll((UiModifier) modifier, state, enabled);
    }

    /** The scroll state remembered in the current composition. */
    public static Object rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(composer);
    }

    /** Same as {@link #rememberScroll}. */
    public static Object rememberState(Composer composer) {
        return ScrollKt.rememberScrollState(composer);
    }

    /** Same as {@link #rememberScroll}. */
    public static Object o0(Composer composer) {
        return ScrollKt.rememberScrollState(composer);
    }

    /**
     * The same screen as CameraHelpersKt.Content, taking its arguments in the order its restart
     * lambda stores them.
     */
    public static void updateContext(Snapshot state, Callback0 onClick, ContextElementBase modifier, Object content,
                                     Object extra, Provider options, Composer composer, int changed) {
        CameraHelpersKt.Content(state, modifier, onClick, (Callback0) content, (Callback0) extra, options, composer, changed);
    }
}
