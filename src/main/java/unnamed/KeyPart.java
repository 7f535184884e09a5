package unnamed;

import java.math.BigInteger;

/** The parameters of a named curve: the curve, its base point G, order n, cofactor h and seed. */
public final class KeyPart {
    public final Curve curve;
    public final CurvePoint g;
    public final BigInteger n;
    public final BigInteger h;
    public final byte[] seed;

    public KeyPart(Curve curve, CurvePoint g, BigInteger n, BigInteger h, byte[] seed) {
        this.curve = curve;
        this.g = g;
        this.n = n;
        this.h = h;
        this.seed = seed;
    }
}
