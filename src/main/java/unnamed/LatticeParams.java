package unnamed;

/**
 * The shape of a lattice signature's public matrix: rows polynomial vectors of columns
 * polynomials each, and the symmetric primitives (XOF) the entries are expanded with.
 */
public class LatticeParams {
    public final byte rows;
    public final int columns;
    public final TypedDelegate symmetric;

    public LatticeParams(byte rows, int columns, TypedDelegate symmetric) {
        this.rows = rows;
        this.columns = columns;
        this.symmetric = symmetric;
    }
}
