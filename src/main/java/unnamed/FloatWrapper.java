package unnamed;

/** A restored float-valued attribute (a baseline shift). */
public final class FloatWrapper {
    public final float value;

    public FloatWrapper(Float value) {
        this.value = value;
    }
}
