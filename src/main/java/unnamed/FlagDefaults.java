package unnamed;

/** The local that holds the host's default provider (LocalHostDefaultProvider). */
public final class FlagDefaults {
    public static final FlagHolder DEFAULT = CompositionLocals.required("LocalHostDefaultProvider");

    private FlagDefaults() {
    }
}
