package unnamed;

/** Holds the composer's empty slot value under the name some callers use. */
public final class ComposerSlots {
    public static final EmptySlot EMPTY = EmptySlot.INSTANCE;

    private ComposerSlots() {
    }
}
