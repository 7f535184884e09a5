package unnamed;

import java.math.BigInteger;

/** One Diffie-Hellman agreement: our private key and its parameters. */
public final class DhAgreement {
    public static final BigInteger ONE = BigInteger.ONE;

    public DhPrivateKey key;
    public DhParams params;
}
