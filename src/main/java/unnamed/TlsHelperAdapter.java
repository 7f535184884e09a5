package unnamed;

/** Gives a signer access to the handshake context; kind says which context view it serves. */
public final class TlsHelperAdapter {
    public final DtlsKeyingContext context;
    public final byte kind;

    public TlsHelperAdapter(DtlsKeyingContext context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
