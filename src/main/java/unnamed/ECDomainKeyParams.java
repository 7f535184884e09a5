/*
 * Holds EC key parameters built one of two ways: from an ObjectIdentifier plus a key part, kept in
 * params, or from a curve, point g, n, h and seed handed to the base class, which leaves params
 * null.
 */
package unnamed;

import java.math.BigInteger;

public class ECDomainKeyParams extends KeyParametersBase {
    public ObjectIdentifier params;

    public ECDomainKeyParams(ObjectIdentifier params, KeyPart keyPart) {
        super(keyPart);
        this.params = params;
    }

    public ECDomainKeyParams(Curve curve, CurvePoint g, BigInteger n, BigInteger h, byte[] seed) {
        super(curve, g, n, h, seed);
    }
}
