package unnamed;

/** An SLH-DSA parameter set of the SHA2 family. */
public final class PrimaryBlockVariant extends BlockVariant {
    public PrimaryBlockVariant(int n, int d, int a, int k, int h) {
        super(n, d, a, k, h);
    }
}
