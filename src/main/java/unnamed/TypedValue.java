/*
 * Base for values that encode themselves on streams; writeType emits getType's code as a single
 * byte (low eight bits only), and unless overridden a value reports type BOOLEAN with encoded
 * length 1.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class TypedValue {

    public abstract void readValue(InputStream input) throws IOException;

    public abstract void writeValue(ByteArrayOutputStream output) throws IOException;

    public int getEncodedLength() {
        return 1;
    }

    public ValueType getType() {
        return ValueType.BOOLEAN;
    }

    /**
     * Writes the type of the {@link TypedValue} in the output stream.
     */
    public final void writeType(ByteArrayOutputStream stream) throws IOException {
        stream.write(getType().code);
    }
}
