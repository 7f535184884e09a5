package unnamed;

/** The type of the composer's empty-slot marker under its short name; EmptySlot implements it. */
public interface EmptySlotType {
}
