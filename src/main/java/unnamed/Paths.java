package unnamed;

/** Makes paths. */
public final class Paths {
    private Paths() {
    }

    public static PathWrapper create() {
        return new PathWrapper();
    }
}
