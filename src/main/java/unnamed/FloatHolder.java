package unnamed;

/** A float array value (a matrix or vector of an animation); made with one starting value. */
public final class FloatHolder {
    public final float[] values;

    public FloatHolder(float value) {
        this.values = new float[]{value};
    }
}
