package unnamed;

/**
 * Null-safe equality of generated equals methods; also the local provider and the default panel
 * spec of the stream panel.
 */
public final class Images {
    /** The spec a stream panel's handle is made from when its caller gives none. */
    public static final Object DEFAULT_SPEC = new Object();

    private Images() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Checks.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Checks.areEqual(first, second);
    }

    /** Composes content with the given local values provided (CompositionLocalProvider). */
    public static void provide(ValueRequest[] values, Object content, Composer composer, int changed) {
        LocalProviders.provide(values, content, composer, changed);
    }
}
