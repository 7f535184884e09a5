/*
 * Reads implicitly tagged values in a way chosen by the kind byte. Constructed encodings are sent
 * to one of the nested readers or returned as they are. Primitive encodings become an int, long,
 * byte array, teletex string or object identifier value. Kinds not handled here fall back to
 * TaggedContainer. The stream and focus operations all throw.
 */
package unnamed;

public final class KindedWrapper extends TaggedContainer {
    public final byte kind;

    public KindedWrapper(Class type, byte kind) {
        // The parent's own byte argument is fixed at 0, so only the kind field decides which
        // branch a read takes.
        super(type, (byte)0);
        this.kind = kind;
    }

    @Override
    public ObjectValue readImplicitConstructed(ConstructedEncoding r) {
        // The same kind number can mean different things in the two readers: kind 0 gives nestedA
        // here but an IntValue for primitives, and kind 5 gives nestedB here but returns the
        // primitive encoding unchanged.
        switch (this.kind) {
            case 0:
                return r.nestedA();
            case 5:
                return r.nestedB();
            case 6:
                // Kind 6 keeps the constructed encoding as the result without unwrapping it.
                return r;
            case 7:
                return r.nestedC();
            default:
                return super.readImplicitConstructed(r);
        }
    }

    @Override
    public ObjectValue readImplicitPrimitive(PrimitiveEncoding r) {
        switch (this.kind) {
            case 0:
                return IntValue.fromBytes(r.bytes);
            case 1:
                return LongValue.fromBytes(r.bytes);
            case 2:
                return new ByteArrayValue(r.bytes);
            case 3:
                return new TeletexString(r.bytes);
            case 4:
                return ObjectIdentifier.fromBytes(false, r.bytes);
            case 5:
                // Kind 5 passes the raw primitive encoding through, so callers get the bytes
                // undecoded.
                return r;
            default:
                return super.readImplicitPrimitive(r);
        }
    }

    // The stream and focus roles of TaggedContainer belong to other kinds; this one has none.
    @Override
    public void write(DataBuffer data) {
        throw new UnsupportedOperationException("KindedWrapper is not a stream");
    }

    @Override
    public void flush() {
        throw new UnsupportedOperationException("KindedWrapper is not a stream");
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("KindedWrapper is not a stream");
    }

    @Override
    public Callback0 read(DataBuffer buf) {
        throw new UnsupportedOperationException("KindedWrapper is not a stream");
    }

    @Override
    public void accept(FocusNode visitor) {
        throw new UnsupportedOperationException("KindedWrapper is not a focus target");
    }
}
