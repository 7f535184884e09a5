package unnamed;

/** LocalDensity under the name some readers use; the same local as CompositionLocals.localDensity. */
public final class UiLocals {
    public static final CompositionLocal density = CompositionLocals.localDensity;

    private UiLocals() {
    }
}
