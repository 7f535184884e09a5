package unnamed;

import java.math.BigInteger;

/** An elliptic-curve private key: the secret scalar, with its KeyParametersBase as value. */
public final class CurveSecretHolder extends ValueHolder {
    public final BigInteger secret;

    public CurveSecretHolder(BigInteger secret, KeyParametersBase params) {
        super(params, true);
        this.secret = secret;
    }
}
