package unnamed;

/** A secret of the TLS crypto (a premaster or master secret, say): its bytes and the crypto it belongs to. */
public final class SecretBytes {
    public final MultiTypeWrapper crypto;
    public byte[] data;

    public SecretBytes(MultiTypeWrapper crypto, byte[] data) {
        this.crypto = crypto;
        this.data = data;
    }
}
