/*
 * Primitive value wrapping a byte array as a string. Its text comes from decoding the bytes,
 * equality and hashing follow the byte contents, and encoding writes the bytes under field number
 * 20.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class TeletexString extends PrimitiveValue implements StringValue
{
    /**
     * Kept as the caller's array rather than a copy, so later changes to that array change
     * equality, hash and output.
     */
    public final byte[] data;
    
    public TeletexString(final byte[] data) {
        this.data = data;
    }
    
    @Override
    public final String c() {
        return ByteStrings.decode(this.data);
    }
    
    @Override
    public final int hashCode() {
        // Content-based hash that matches the Arrays.equals comparison in i, so equal values hash
        // alike.
        return IoStreams.hashBytes(this.data);
    }
    
    /**
     * Equality compares byte contents, not array identity, and only against other TeletexString values.
     */
    @Override
    public final boolean i(final PrimitiveValue other) {
        if (other instanceof TeletexString) {
            return Arrays.equals(this.data, ((TeletexString)other).data);
        }
        return false;
    }
    
    @Override
    public final void j(final MultiTypeWrapper multiTypeWrapper, final boolean b) throws IOException {
        multiTypeWrapper.writeFieldBytes(20, b, this.data);
    }
    
    @Override
    public final boolean k() {
        return false;
    }
    
    @Override
    public final int m(final boolean b) {
        // Size depends only on the byte length and the same flag that j receives, so the two must
        // be called with matching flags.
        return MultiTypeWrapper.getTaggedSize(this.data.length, b);
    }
    
    @Override
    public final String toString() {
        return ByteStrings.decode(this.data);
    }
}
