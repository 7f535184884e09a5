package unnamed;

/** Densities. */
public final class Densities {
    private Densities() {
    }

    /** One pixel per dp and per sp. */
    public static ScreenDensity defaultDensity() {
        return new ScreenDensity(1f, 1f);
    }
}
