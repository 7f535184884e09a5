package unnamed;

/** Parameters a cipher or signer is initialised with (a key, a key with randomness, ...). */
public interface CipherParams {
}
