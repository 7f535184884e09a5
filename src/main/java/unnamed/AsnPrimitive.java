package unnamed;

import java.io.IOException;

/** A primitive ASN.1 value; equality goes through equalsPrimitive. */
public abstract class AsnPrimitive implements VisitorBase.Element {
    public abstract boolean equalsPrimitive(AsnPrimitive other);

    public abstract void encode(MultiTypeWrapper out, boolean withTag) throws IOException;

    public abstract boolean isConstructed();

    public abstract int encodedLength(boolean withTag);

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof AsnPrimitive && equalsPrimitive((AsnPrimitive) o);
    }

    @Override
    public abstract int hashCode();

    /** Its form for a DER output: a primitive is written as it is. */
    @Override
    public AsnPrimitive handle() {
        return this;
    }

    @Override
    public void accept(VisitorBase out, boolean withTag) throws IOException {
        encode(out, withTag);
    }
}
