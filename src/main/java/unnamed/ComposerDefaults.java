package unnamed;

/** The composer's empty slot value, and the shared defaults object, under the names some callers use. */
public final class ComposerDefaults {
    public static final EmptySlot EMPTY = EmptySlot.INSTANCE;
    public static final DefaultsHolder DEFAULT = DefaultsHolder.value;

    private ComposerDefaults() {
    }
}
