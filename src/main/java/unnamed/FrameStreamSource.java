/*
 * Contract for a resource that opens an InputStream over its data and reports a size.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface FrameStreamSource extends ObjectSource, ResourceHandle {
    InputStream openStream() throws IOException;

    int getSize();
}
