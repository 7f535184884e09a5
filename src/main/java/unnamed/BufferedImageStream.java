package unnamed;

import java.io.InputStream;

/** The pooled mark/reset stream an image reader hands to header parsers and the decoder. */
public class BufferedImageStream extends MarkableStream {
    public BufferedImageStream(InputStream in, ByteArrayPool pool) {
        super(in, pool);
    }
}
