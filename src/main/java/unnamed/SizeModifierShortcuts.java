package unnamed;

/** Size modifiers: a fills the width, g sets the height in dp. */
public final class SizeModifierShortcuts {
    public static final Modifier a = SizeModifiers.FILL_WIDTH;

    private SizeModifierShortcuts() {
    }

    public static Modifier g(ContextElementBase modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }
}
