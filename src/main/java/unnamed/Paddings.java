package unnamed;

/** Padding modifiers under the names some screens use; mask bits mark the sides left at 0. */
public final class Paddings {
    private Paddings() {
    }

    public static Modifier all(ContextElementBase modifier, float all) {
        return SizeModifiers.padding(modifier, all);
    }

    /** Padding from padding values (a ContainerScope). */
    public static Modifier withValues(ContextElementBase modifier, Object values) {
        return SizeModifiers.padding(modifier, (ContainerScope) values);
    }

    /** padding(horizontal, vertical): mask 1 leaves horizontal at 0, 2 vertical. */
    public static Modifier paddingRange(ContextElementBase modifier, float horizontal, float vertical, int mask) {
        return SizeModifiers.padding(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom): mask 1, 2, 4, 8 leave start, top, end, bottom at 0. */
    public static Modifier borderSized(ContextElementBase modifier, float start, float top, float end, float bottom, int mask) {
        return SizeModifiers.padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }
}
