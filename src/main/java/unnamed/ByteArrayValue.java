/*
 * Immutable value that wraps a byte array. It encodes itself through
 * MultiTypeWrapper.writeFieldBytes with tag 3 and sizes itself from the array's length.
 */
package unnamed;

import java.io.IOException;

public final class ByteArrayValue extends ValueBase {

    @Override
    public final void writeTo(MultiTypeWrapper output, boolean field) throws IOException {
        output.writeFieldBytes(3, field, this.value);
    }

    @Override
    public final boolean isDefaultInstance() {
        // Returns false even for an empty array, so this value is never treated as a default.
        return false;
    }

    @Override
    public final int computeSize(boolean field) {
        return MultiTypeWrapper.getTaggedSize(this.value.length, field);
    }

    @Override
    public final ValueBuilder asBuilder() {
        return this;
    }

    public ByteArrayValue(byte[] bytes) {
        super(bytes);
    }
}
