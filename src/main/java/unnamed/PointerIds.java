package unnamed;

/** Pointer ids (PointerId, a long value). */
public final class PointerIds {
    private PointerIds() {
    }

    public static boolean equalsId(long a, long b) {
        return a == b;
    }
}
