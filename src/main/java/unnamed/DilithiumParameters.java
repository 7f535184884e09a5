package unnamed;

/**
 * The parameters of an ML-DSA (Dilithium) key that the polynomial code reads: eta, the range of
 * secret coefficients (2 or 4), and tau, the number of nonzero challenge coefficients. symmetric
 * holds the two XOFs: SHAKE128 in primary, SHAKE256 in secondary.
 */
public final class DilithiumParameters {
    public final byte eta;
    public final int tau;
    public final TypedDelegate symmetric;

    public DilithiumParameters(byte eta, int tau) {
        this.eta = eta;
        this.tau = tau;
        this.symmetric = new TypedDelegate(new ShakeXof(256), new ShakeXof(128), (byte) 27);
    }
}
