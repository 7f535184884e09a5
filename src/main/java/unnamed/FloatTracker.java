package unnamed;

/** A float state under the name a scroll position keeps its offset and size in; see {@link FloatCell}. */
public final class FloatTracker extends FloatCell {
    public FloatTracker(float value) {
        super(value);
    }
}
