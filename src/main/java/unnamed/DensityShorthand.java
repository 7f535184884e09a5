package unnamed;

/** Density: y is toPx and b is the density. */
public interface DensityShorthand extends Density {
    default float y(float dp) {
        return toPx(dp);
    }

    default float b() {
        return getDensity();
    }
}
