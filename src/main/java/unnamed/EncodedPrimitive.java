package unnamed;

import java.io.IOException;

/** A primitive ASN.1 string value; equality goes through contentEquals. */
public abstract class EncodedPrimitive {
    public abstract String getString();

    public abstract boolean contentEquals(EncodedPrimitive other);

    public abstract void encode(MultiTypeWrapper out, boolean withTag) throws IOException;

    public abstract boolean isConstructed();

    public abstract int encodedLength(boolean withTag);

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof EncodedPrimitive && contentEquals((EncodedPrimitive) o);
    }

    @Override
    public abstract int hashCode();
}
