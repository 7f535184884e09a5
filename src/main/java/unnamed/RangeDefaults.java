package unnamed;

/** The empty text range at offset 0, packed (start high, end low). */
public final class RangeDefaults {
    public static final long ZERO = 0L;

    private RangeDefaults() {
    }
}
