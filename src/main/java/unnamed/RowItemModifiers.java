package unnamed;

/** Modifiers of row items: weighted() makes an item take the row's left-over width (weight 1, fill). */
public final class RowItemModifiers {
    private RowItemModifiers() {
    }

    public static Modifier weighted() {
        return new SpacerSize(1f, true);
    }
}
