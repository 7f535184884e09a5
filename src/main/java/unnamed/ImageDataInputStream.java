package unnamed;

import java.io.InputStream;

/** An image data stream as the stream image reader (DataHolder kind 22) takes it. */
public abstract class ImageDataInputStream extends InputStream {
}
