package unnamed;

/** The composer's empty-slot marker under the name some composables compare with. */
public final class SlotDefaults {
    public static final EmptySlot EMPTY = Composer.EMPTY;

    private SlotDefaults() {
    }
}
