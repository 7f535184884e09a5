package unnamed;

import java.nio.ByteBuffer;

import com.bumptech.glide.gifdecoder.GifHeaderParser;

/** A GIF header parser: f sets the data, b parses the header. */
public final class GifHeaderReader {
    private final GifHeaderParser parser = new GifHeaderParser();

    public void f(ByteBuffer data) {
        parser.setData(data);
    }

    public ParsedGifHeader b() {
        return new ParsedGifHeader(parser.parseHeader());
    }
}
