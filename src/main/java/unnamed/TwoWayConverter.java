package unnamed;

/** Converts an animated value to its animation vector and back (TwoWayConverter). */
public final class TwoWayConverter {
    public final Callback0 toVector;
    public final Callback0 fromVector;

    public TwoWayConverter(Callback0 toVector, Callback0 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }

    /** The animation vector of value. */
    public Object read(Object value) {
        return toVector.invoke(value);
    }
}
