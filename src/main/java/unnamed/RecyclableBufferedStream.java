package unnamed;

import java.io.InputStream;

/** The pooled mark/reset stream of a rewindable image source (MultiTypeWrapper kind 29). */
public final class RecyclableBufferedStream extends BufferedImageStream {
    public RecyclableBufferedStream(InputStream in, ByteArrayPool pool) {
        super(in, pool);
    }
}
