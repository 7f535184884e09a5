package unnamed;

public final class KindedWrapper extends TaggedContainer {
    public final byte kind;

    public KindedWrapper(Class type, byte kind) {
        super(type, (byte)0);
        this.kind = kind;
    }

    @Override
    public DecodedValue readImplicitConstructed(MessageBase r) {
        switch (this.kind) {
            case 0:
                return r.nestedA();
            case 5:
                return r.nestedB();
            case 6:
                return r;
            case 7:
                return r.nestedC();
            default:
                return super.readImplicitConstructed(r);
        }
    }

    @Override
    public DecodedValue readImplicitPrimitive(RawValue r) {
        switch (this.kind) {
            case 0:
                return IntValue.fromBytes(r.bytes);
            case 1:
                return LongValue.fromBytes(r.bytes);
            case 2:
                return new ByteArrayValue(r.bytes);
            case 3:
                return new StringValue(r.bytes);
            case 4:
                return ObjectIdentifier.fromBytes(false, r.bytes);
            case 5:
                return r;
            default:
                return super.readImplicitPrimitive(r);
        }
    }
}
