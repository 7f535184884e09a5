package unnamed;

/** No item selected: the value a selection state is reset to. */
public final class EmptySelection {
    public static final EmptySelection INSTANCE = new EmptySelection();

    private EmptySelection() {
    }

    @Override
    public String toString() {
        return "EmptySelection";
    }
}
