package unnamed;

import java.math.BigInteger;

/** A DSA public key y = g^x mod p; value holds its {@link DsaParams}. */
public final class DsaPublicKey extends ValueHolder {
    public final BigInteger publicValue;

    public DsaPublicKey(BigInteger publicValue, DsaParams params) {
        super(params, false);
        this.publicValue = publicValue;
    }
}
