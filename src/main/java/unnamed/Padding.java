package unnamed;

/**
 * Size modifiers under the names some screens use: fill the width, fixed width, height or size
 * in dp, and a maximum width.
 */
public final class Padding {
    public static final FillModifier FILL_WIDTH = SizeModifiers.FILL_WIDTH;
    public static final FillModifier a = SizeModifiers.FILL_WIDTH;
    /** Content fills the space it is given. */
    public static final FillModifier Content = SizeModifiers.FILL_SIZE;
    public static final FillModifier Default = SizeModifiers.FILL_WIDTH;
    public static final FillModifier DEFAULT = SizeModifiers.FILL_WIDTH;

    private Padding() {
    }

    public static Modifier height(ContextElementBase modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static Modifier g(ContextElementBase modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /** A spacer gap: the height in dp. */
    public static Modifier top(ContextElementBase modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static Modifier width(ContextElementBase modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    public static Modifier size(ContextElementBase modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static Modifier all(ContextElementBase modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static Modifier start(ContextElementBase modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /** At most maxWidth dp wide. */
    public static Modifier of(ContextElementBase modifier, float maxWidth) {
        return SizeModifiers.widthIn(modifier, Float.NaN, maxWidth);
    }
}
