package unnamed;

/** An Ed25519 point in extended coordinates (X, Y, Z, T = XY/Z), ten field limbs each. */
public final class PointCoords {
    public int[] x;
    public int[] y;
    public int[] z;
    public int[] t;

    public PointCoords() {
        x = new int[10];
        y = new int[10];
        z = new int[10];
        t = new int[10];
    }

    /** Leaves the coordinates unset; the caller assigns them. The argument is unused. */
    public PointCoords(int unused) {
    }
}
