package unnamed;

/** The layout locals a node reads from its locals map, and the error for a local nobody provided. */
public final class CompositionLocals {
    public static final CompositionLocal localDensity = required("LocalDensity");
    public static final CompositionLocal localLayoutDirection = required("LocalLayoutDirection");
    public static final CompositionLocal localViewConfiguration = required("LocalViewConfiguration");

    private CompositionLocals() {
    }

    /** A static local whose default throws: it must be provided before it is read. */
    static FlagHolder required(String name) {
        return new FlagHolder(() -> missingLocal(name), (byte) 0);
    }

    /** Fails a read of a composition local that has no value provided. */
    public static Object missingLocal(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
