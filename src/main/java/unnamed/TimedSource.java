/*
 * Closeable byte source that reads into a Buffer and exposes its Timeout.
 */
package unnamed;

import java.io.Closeable;

public interface TimedSource extends Closeable {
    long read(long byteCount, Buffer sink);

    Timeout timeout();
}
