package unnamed;

/** A cipher set up with a key and nonce. */
public interface NonceCipher {
    void init(boolean forEncryption, CipherParams params);
}
