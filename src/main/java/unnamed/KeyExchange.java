/*
 * Declares a prime-based key exchange: setup, public value, peer value processing into a buffer,
 * and readiness.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public interface KeyExchange {
    void initialize(BigInteger prime, SecureRandom random);
    BigInteger getPublicValue();
    void processPeerValue(BigInteger peerPublic, BigInteger prime, byte[] out);
    boolean isReady();
}
