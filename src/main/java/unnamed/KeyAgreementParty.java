package unnamed;

/**
 * One side of a key agreement: makes its key pair and sends the public value, takes the peer's
 * public value, and computes the shared secret from both.
 */
public interface KeyAgreementParty {
    byte[] generatePublicValue();

    void receivePublicKey(byte[] encoded) throws FatalAlertException;

    SharedSecret computeSharedSecret();
}
