package unnamed;

/** Size modifiers (SizeKt). */
public final class SizeKt {
    public static final FillModifier fillMaxSize = SizeModifiers.FILL_SIZE;
    public static final FillModifier fillMaxWidth = SizeModifiers.FILL_WIDTH;

    private SizeKt() {
    }

    public static Modifier height(ContextElementBase modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /** Height between min and max dp; bits 1 and 2 of defaults leave that bound open. */
    public static Modifier heightIn(ContextElementBase modifier, float min, float max, int defaults) {
        return Modifier.concat(modifier, new SizeModifiers.SizeElement(Float.NaN, (defaults & 1) != 0 ? Float.NaN : min,
                Float.NaN, (defaults & 2) != 0 ? Float.NaN : max, true));
    }
}
