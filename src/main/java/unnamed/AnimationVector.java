package unnamed;

/** An animation vector: a fixed number of float components that animations interpolate. */
public abstract class AnimationVector {
    public abstract float get(int index);

    public abstract void set(int index, float value);

    public abstract int size();

    /** Sets every component to zero. */
    public abstract void reset();

    /** A new vector of the same size, all zero. */
    public abstract AnimationVector newVector();
}
