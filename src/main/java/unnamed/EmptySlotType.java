package unnamed;

/** The type of the composer's empty-slot marker; EmptySlot implements it. */
public interface EmptySlotType {
}
