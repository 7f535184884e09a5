package unnamed;

/**
 * A vector of polynomials of 256 coefficients mod 8380417. Kind 1 has one polynomial per matrix
 * column, any other kind one per row.
 */
public final class PolyVector {
    public final DataHolder[] polys;

    public PolyVector(LatticeParams params, byte kind) {
        polys = new DataHolder[kind == 1 ? params.columns : params.rows];
        for (int i = 0; i < polys.length; i++) {
            // The polynomial layout of DataHolder type 29: coefficients, parameters, symmetric.
            polys[i] = new DataHolder(new int[256], params, params.symmetric, (byte) 29);
        }
    }
}
