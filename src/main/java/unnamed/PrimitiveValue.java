package unnamed;

import java.io.IOException;

/**
 * A primitive ASN.1 value under short member names: c() its text, i() content equality,
 * j() encoding, k() whether constructed, m() encoded length.
 */
public abstract class PrimitiveValue extends ObjectValue {
    public abstract String c();

    public abstract boolean i(PrimitiveValue other);

    public abstract void j(MultiTypeWrapper out, boolean withTag) throws IOException;

    public abstract boolean k();

    public abstract int m(boolean withTag);

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof PrimitiveValue && i((PrimitiveValue) o);
    }

    @Override
    public abstract int hashCode();

    @Override
    public boolean equalsPrimitive(AsnPrimitive other) {
        return other instanceof PrimitiveValue && i((PrimitiveValue) other);
    }

    @Override
    public void encode(MultiTypeWrapper out, boolean withTag) throws IOException {
        j(out, withTag);
    }

    @Override
    public boolean isConstructed() {
        return k();
    }

    @Override
    public int encodedLength(boolean withTag) {
        return m(withTag);
    }
}
