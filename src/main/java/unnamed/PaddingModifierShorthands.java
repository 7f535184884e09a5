package unnamed;

/** Padding modifiers: t0 all sides, u0 horizontal and vertical, v0 the same with defaults. */
public final class PaddingModifierShorthands {
    private PaddingModifierShorthands() {
    }

    public static Modifier t0(ContextElementBase modifier, float all) {
        return SizeModifiers.padding(modifier, all);
    }

    public static Modifier u0(ContextElementBase modifier, float horizontal, float vertical) {
        return SizeModifiers.padding(modifier, horizontal, vertical);
    }

    /** Bit 0 of defaults leaves horizontal at 0, bit 1 vertical. */
    public static Modifier v0(ContextElementBase modifier, float horizontal, float vertical, int defaults) {
        return SizeModifiers.padding(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }
}
