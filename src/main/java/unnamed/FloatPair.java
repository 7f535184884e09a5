package unnamed;

/** A restored pair of floats (a geometric text transform: scale x, skew x). */
public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
