package unnamed;

import com.bumptech.glide.gifdecoder.GifHeader;

/** A parsed GIF header: c the frame count, b whether parsing failed. */
public final class ParsedGifHeader {
    public final GifHeader header;
    public final int c;
    public final boolean b;

    public ParsedGifHeader(GifHeader header) {
        this.header = header;
        this.c = header.getNumFrames();
        this.b = header.getStatus() != 0;
    }
}
