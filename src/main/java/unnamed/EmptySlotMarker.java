package unnamed;

/** The composer's empty-slot marker: a remembered value equal to a is not set yet. */
public final class EmptySlotMarker {
    public static final EmptySlotType a = EmptySlot.INSTANCE;

    private EmptySlotMarker() {
    }
}
