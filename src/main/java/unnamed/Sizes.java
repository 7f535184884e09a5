package unnamed;

/** Size modifiers under the names the settings screens use. */
public final class Sizes {
    public static final FillModifier fillMaxSize = SizeModifiers.FILL_SIZE;
    public static final FillModifier fillMaxWidth = SizeModifiers.FILL_WIDTH;

    private Sizes() {
    }

    public static Modifier width(ContextElementBase modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }
}
