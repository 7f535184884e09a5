package unnamed;

/** Every axis, X first. */
public final class Axes {
    public static final Axis[] all = Axis.values();

    private Axes() {
    }
}
