package unnamed;

import java.io.IOException;

/** A primitive ASN.1 value with canonical (DER) and definite-length (DL) forms; equality goes through contentEquals. */
public abstract class EncodablePrimitive {
    public abstract boolean contentEquals(EncodablePrimitive other);

    public abstract void encode(MultiTypeWrapper out, boolean withTag) throws IOException;

    /** Whether the encoding is constructed. */
    public abstract boolean isEmpty();

    public abstract int encodedLength(boolean withTag);

    public abstract EncodablePrimitive toCanonical();

    public abstract EncodablePrimitive toDefinite();

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof EncodablePrimitive && contentEquals((EncodablePrimitive) o);
    }

    @Override
    public abstract int hashCode();
}
