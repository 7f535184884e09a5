package unnamed;

/** A closed range of floats, start to endInclusive (a slider's value range). */
public final class FloatRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    /** The value moved into the range. */
    public float coerce(float value) {
        return Math.max(start, Math.min(endInclusive, value));
    }
}
