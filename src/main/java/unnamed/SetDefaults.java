package unnamed;

/** Defaults of the hash sets. */
public final class SetDefaults {
    /** Control byte of an empty slot. */
    public static final int marker = 0x80;

    private SetDefaults() {
    }
}
