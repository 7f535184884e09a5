package unnamed;

import java.math.BigInteger;

/** A DSA public key: y = g^x mod p, with its GroupParams as value. */
public final class PublicKeyHolder extends ValueHolder {
    public final BigInteger y;

    public PublicKeyHolder(BigInteger y, GroupParams params) {
        super(params, false);
        this.y = y;
    }
}
