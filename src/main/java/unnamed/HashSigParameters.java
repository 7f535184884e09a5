package unnamed;

/**
 * A parameter set of SLH-DSA with SHAKE (FIPS 205): hash length n, total height h, layers d, FORS
 * tree height a and FORS tree count k. engineFactory makes the hash engine for it.
 */
public final class HashSigParameters {
    public final String name;
    public final EngineFactory engineFactory;

    public HashSigParameters(String name, int n, int h, int d, int a, int k) {
        this.name = name;
        this.engineFactory = new EngineFactory(n, h, d, a, k);
    }

    public int hashLength() {
        return engineFactory.n;
    }

    /** Makes a fresh {@link SphincsEngine} (engines keep per-key state). */
    public static final class EngineFactory {
        final int n;
        final int h;
        final int d;
        final int a;
        final int k;

        EngineFactory(int n, int h, int d, int a, int k) {
            this.n = n;
            this.h = h;
            this.d = d;
            this.a = a;
            this.k = k;
        }

        public SphincsEngine newEngine() {
            return new SphincsEngine(n, h, d, a, k);
        }
    }
}
