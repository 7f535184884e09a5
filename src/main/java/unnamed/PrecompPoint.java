package unnamed;

/** A precomputed affine Ed25519 point: y + x, y - x and 2d·x·y, ten limbs each. The kind byte is unused (0). */
public final class PrecompPoint {
    public final int[] yPlusX = new int[10];
    public final int[] yMinusX = new int[10];
    public final int[] xy2d = new int[10];

    public PrecompPoint(byte kind) {
    }
}
