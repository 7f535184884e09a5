package unnamed;

import java.io.IOException;

/** A primitive ASN.1 value over its contents octets. */
public abstract class ValueBase extends ObjectValue implements ValueBuilder {
    public final byte[] value;

    protected ValueBase(byte[] value) {
        this.value = value;
    }

    /** Writes the encoding, with its identifier when withTag is set. */
    public abstract void writeTo(MultiTypeWrapper output, boolean withTag) throws IOException;

    public abstract boolean isDefaultInstance();

    /** Length of the encoding, with the identifier when withTag is set. */
    public abstract int computeSize(boolean withTag);

    public abstract ValueBuilder asBuilder();

    @Override
    public void encode(MultiTypeWrapper out, boolean withTag) throws IOException {
        writeTo(out, withTag);
    }

    @Override
    public int encodedLength(boolean withTag) {
        return computeSize(withTag);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public boolean equalsPrimitive(AsnPrimitive other) {
        return other != null && other.getClass() == getClass() && java.util.Arrays.equals(value, ((ValueBase) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(value);
    }
}
