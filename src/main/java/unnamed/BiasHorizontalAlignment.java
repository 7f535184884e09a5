package unnamed;

/** A horizontal alignment by bias: -1 start, 0 centre, 1 end, mirrored right to left. */
public final class BiasHorizontalAlignment implements HorizontalAlignment {
    public final float bias;

    public BiasHorizontalAlignment(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        float b = layoutDirection == LayoutDirection.Ltr ? bias : -bias;
        return Math.round((space - size) / 2f * (1f + b));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BiasHorizontalAlignment && Float.compare(((BiasHorizontalAlignment) o).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
