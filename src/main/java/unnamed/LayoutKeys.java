package unnamed;

/** The layout locals (density) under the names some composables read them by. */
public final class LayoutKeys {
    public static final CompositionLocal localDensity = CompositionLocals.localDensity;
    public static final CompositionLocal measurableLocal = CompositionLocals.localDensity;
    public static final CompositionLocal MEASURABLE = CompositionLocals.localDensity;

    private LayoutKeys() {
    }

    /** Fails a read of a local that nobody provided. */
    public static Object noLocalProvided(String name) {
        return CompositionLocals.missingLocal(name);
    }
}
