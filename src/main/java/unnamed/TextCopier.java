package unnamed;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

/**
 * Copies the selected text to a target (the clipboard side of a text field): prepare() gets the
 * selection ready, selection() gives the text and its range, textTarget takes it; done is set when
 * a copy ends.
 */
public abstract class TextCopier {
    /** Where copied text goes: sink is called, in context, with a TextTargetRequest. */
    public static final class Target {
        public final CoroutineContext context;
        public final Callback0 sink;

        public Target(CoroutineContext context, Callback0 sink) {
            this.context = context;
            this.sink = sink;
        }
    }

    public Target textTarget;
    public boolean done;

    public abstract void prepare();

    /** The selected text and its range (a PackedValue), or null when nothing is selected. */
    public abstract Pair<String, PackedValue> selection();
}
