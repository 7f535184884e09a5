package unnamed;

/** The type of the composer's empty slot as some callers name it; the value is {@link EmptySlot#INSTANCE}. */
public interface EmptyMarker {
}
