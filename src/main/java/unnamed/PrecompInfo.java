package unnamed;

/**
 * Lookup table over points of the sect571k1 curve: eighteen longs a point, x then y (nine limbs
 * each). The kind byte is unused (0).
 */
public final class PrecompInfo extends ConnectionState2 {
    public final AbstractCurve curve;
    public final int size;
    public final long[] table;

    public PrecompInfo(AbstractCurve curve, int size, long[] table, byte kind) {
        this.curve = curve;
        this.size = size;
        this.table = table;
    }
}
