package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Resolves a text range to the one a selection should cover, off the main thread: context is where it runs. */
public abstract class TextRangeResolver {
    public final CoroutineContext context;

    protected TextRangeResolver(CoroutineContext context) {
        this.context = context;
    }

    /** The range (a PackedRange) for a range in a text, or null. */
    public abstract PackedRange resolve(long range, String text);
}
