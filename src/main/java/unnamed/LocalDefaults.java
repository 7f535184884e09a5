package unnamed;

/** Holder of the one {@link LocalDefault}. */
public final class LocalDefaults {
    public static final LocalDefault instance = new LocalDefault();

    private LocalDefaults() {
    }
}
