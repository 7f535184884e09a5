package unnamed;

/** An SLH-DSA parameter set of the SHAKE family. */
public final class SecondaryBlockVariant extends BlockVariant {
    public SecondaryBlockVariant(int n, int d, int a, int k, int h) {
        super(n, d, a, k, h);
    }
}
