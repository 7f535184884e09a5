package unnamed;

/** Padding modifiers in dp (PaddingKt). */
public final class PaddingKt {
    private PaddingKt() {
    }

    /** padding(start, top, end, bottom); bits 1, 2, 4, 8 of defaults leave a side at 0. */
    public static Modifier paddingEdges(ContextElementBase modifier, float start, float top, float end, float bottom, int defaults) {
        return SizeModifiers.padding(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    public static Modifier paddingHorizontalVertical(ContextElementBase modifier, float horizontal, float vertical) {
        return SizeModifiers.padding(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical); bits 1 and 2 of defaults leave that axis at 0. */
    public static Modifier paddingSymmetric(ContextElementBase modifier, float horizontal, float vertical, int defaults) {
        return SizeModifiers.padding(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }
}
