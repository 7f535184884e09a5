package unnamed;

/** What record protection reads of a connection: its keying context and crypto provider. */
public final class CryptoParameters extends HandshakeState {
    public final Object crypto;

    public CryptoParameters(DtlsKeyingContext context, Object crypto) {
        super(context);
        this.crypto = crypto;
    }
}
