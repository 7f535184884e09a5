package unnamed;

/** The value of a composer slot that holds nothing yet; compare with == . */
public final class EmptySlot implements EmptyMarker, EmptyValue, EmptySlotType {
    public static final EmptySlot INSTANCE = new EmptySlot();

    private EmptySlot() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
