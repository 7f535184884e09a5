package unnamed;

/** A closed range of floats, start to endInclusive (a slider's value range). */
public final class SliderFloatRange {
    public final float start;
    public final float endInclusive;

    public SliderFloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public float coerce(float value) {
        return Math.max(start, Math.min(endInclusive, value));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SliderFloatRange && ((SliderFloatRange) other).start == start && ((SliderFloatRange) other).endInclusive == endInclusive;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(start) * 31 + Float.hashCode(endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
