package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

/** mutableStateOf, the text-style provider composable, and a sequence-builder iterator. */
public final class ComposeStates {
    private ComposeStates() {
    }

    public static StateValueHolder mutableStateOf(Object value) {
        return new StateValueHolder(value, StatePolicy.DEFAULT);
    }

    /** Provides the content color value and style merged into the current text style to content. */
    public static void provideLocalContent(long value, TextStyle style, Object content, Composer composer, int changed) {
        TlsUtils.provideLocalContent(value, style, (BinaryFunction) content, (GroupComposer) composer, changed);
    }

    /** The iterator of the sequence a suspend block (scope, continuation) yields. */
    public static Iterator iteratorOf(Object block) {
        return SequencesKt.iterator((Function2) block);
    }
}
