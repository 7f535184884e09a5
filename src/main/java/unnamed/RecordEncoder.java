package unnamed;

/** The Montgomery-curve domain of an ECDHE key exchange: kind 0 x25519, kind 1 x448. build() starts one agreement. */
public final class RecordEncoder {
    public final MultiTypeWrapper crypto;
    public final byte kind;

    public RecordEncoder(MultiTypeWrapper crypto, byte kind) {
        this.crypto = crypto;
        this.kind = kind;
    }

    public EphemeralAgreement build() {
        return EphemeralAgreement.forGroup(crypto, kind == 0 ? 29 : 30);
    }
}
