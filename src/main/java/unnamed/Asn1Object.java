package unnamed;

import java.io.IOException;

/** A primitive ASN.1 object; equality goes through asn1Equals. */
public abstract class Asn1Object {
    public abstract String encodeString();

    public abstract boolean asn1Equals(Asn1Object other);

    public abstract void encodeTo(MultiTypeWrapper out, boolean withTag) throws IOException;

    public abstract boolean isConstructed();

    public abstract int encodedLength(boolean withTag);

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof Asn1Object && asn1Equals((Asn1Object) o);
    }

    @Override
    public abstract int hashCode();
}
