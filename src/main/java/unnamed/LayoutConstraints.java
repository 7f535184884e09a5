package unnamed;

/** Constraints (Constraints(minWidth, maxWidth, minHeight, maxHeight) with defaults). */
public final class LayoutConstraints {
    private LayoutConstraints() {
    }

    /** Packed constraints; bits 1, 2, 4, 8 of defaults give 0, unbounded, 0, unbounded for that bound. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return Constraints.make((defaults & 1) != 0 ? 0 : minWidth, (defaults & 2) != 0 ? Constraints.Infinity : maxWidth,
                (defaults & 4) != 0 ? 0 : minHeight, (defaults & 8) != 0 ? Constraints.Infinity : maxHeight);
    }
}
