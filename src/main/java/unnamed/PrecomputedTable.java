package unnamed;

/**
 * Lookup table over points of the secp160k1 curve: ten ints a point, x then y (five words each).
 * The kind byte is unused (3).
 */
public final class PrecomputedTable extends ConnectionState2 {
    public final EllipticCurveBase curve;
    public final int size;
    public final int[] table;

    public PrecomputedTable(EllipticCurveBase curve, int size, int[] table, byte kind) {
        this.curve = curve;
        this.size = size;
        this.table = table;
    }
}
