package unnamed;

/** Holds the composer's empty slot value under the name some callers use. */
public final class ComposerCompanion {
    public static final EmptySlot EMPTY = EmptySlot.INSTANCE;

    private ComposerCompanion() {
    }
}
