/*
 * Wraps a DerElement so that b() returns it, with getInstance turning null, an existing wrapper, a
 * DerElement or encoded bytes into a wrapper.
 */
package unnamed;

public final class EncodableWrapper extends x implements p
{
    public final DerElement content;
    
    public EncodableWrapper(final DerElement content) {
        this.content = content;
    }
    
    /**
     * Byte arrays are parsed with DerElement.o; a parse failure or an unsupported type is passed
     * to k with a message and gives null.
     */
    public static EncodableWrapper getInstance(final Object o) {
        if (o == null || o instanceof EncodableWrapper) {
            return (EncodableWrapper)o;
        }
        if (o instanceof DerElement) {
            return new EncodableWrapper((DerElement)o);
        }
        if (o instanceof byte[]) {
            try {
                return new EncodableWrapper(DerElement.o((byte[])o));
            }
            catch (Exception ex) {
                k.s(ex.getMessage(), "unable to parse encoded data: ");
                return null;
            }
        }
        k.q("unknown object in getInstance()");
        return null;
    }
    
    @Override
    public final DerElement b() {
        return this.content;
    }
}
