package unnamed;

import java.io.IOException;

/** A blocking source of incoming items: read waits for the next one and fails with IOException when the source breaks. */
public interface Listener {
    Object read() throws IOException;
}
