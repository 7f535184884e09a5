package unnamed;

/**
 * ripple(bounded, radius): the press indication of a clickable. The plain look draws no ripple,
 * so this only describes it.
 */
public final class RippleFactory {
    public final boolean bounded;
    public final float radius;

    private RippleFactory(boolean bounded, float radius) {
        this.bounded = bounded;
        this.radius = radius;
    }

    /** mask bit 1 leaves bounded at true, bit 2 the radius unspecified. */
    public static RippleFactory create(boolean bounded, float radius, int mask) {
        return new RippleFactory((mask & 1) != 0 || bounded, (mask & 2) != 0 ? Float.NaN : radius);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RippleFactory && ((RippleFactory) other).bounded == bounded
                && Float.compare(((RippleFactory) other).radius, radius) == 0;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(bounded) * 31 + Float.hashCode(radius);
    }
}
