package unnamed;

/**
 * An SLH-DSA (SPHINCS+) parameter set: n bytes of hash output, d layers of a hypertree of total
 * height h, and FORS with k trees of height a. Subclasses name the hash family.
 */
public abstract class BlockVariant {
    public final int n;
    public final int d;
    public final int a;
    public final int k;
    public final int h;

    protected BlockVariant(int n, int d, int a, int k, int h) {
        this.n = n;
        this.d = d;
        this.a = a;
        this.k = k;
        this.h = h;
    }
}
