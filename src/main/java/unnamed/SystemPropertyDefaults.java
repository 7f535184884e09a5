package unnamed;

/** Defaults the coroutine system properties fall back to: defaultValue is the processor count. */
public final class SystemPropertyDefaults {
    public static final int defaultValue = Runtime.getRuntime().availableProcessors();

    private SystemPropertyDefaults() {
    }
}
