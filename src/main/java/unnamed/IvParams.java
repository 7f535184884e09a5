package unnamed;

/** An initialization vector with the key it goes with (null to keep the current key). */
public final class IvParams implements CipherParams {
    public final byte[] iv;
    public final CipherParams key;

    public IvParams(CipherParams key, byte[] iv) {
        this.key = key;
        this.iv = iv.clone();
    }
}
