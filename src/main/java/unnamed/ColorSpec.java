package unnamed;

/** An opacity (0 transparent to 1 opaque) a node draws its content with. */
public final class ColorSpec {
    public final float value;

    public ColorSpec(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorSpec && Float.compare(((ColorSpec) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
