package unnamed;

import java.nio.ByteBuffer;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

/**
 * A GIF frame decoder: d sets the header and data, k is the index of the
 * frame to decode next (callers advance it modulo l.c), c decodes that frame, b gives its delay.
 * Frames build on the ones before them, so they are decoded in order.
 */
public final class GifFrameDecoder {
    private final StandardGifDecoder decoder;
    public ParsedGifHeader l;
    public int k = -1;

    public GifFrameDecoder(GifDecoder.BitmapProvider provider) {
        this.decoder = new StandardGifDecoder(provider);
    }

    public synchronized void d(ParsedGifHeader header, ByteBuffer data, int sampleSize) {
        l = header;
        k = -1;
        decoder.setData(header.header, data, sampleSize);
    }

    public synchronized Bitmap c() {
        if (decoder.getCurrentFrameIndex() > k) {
            decoder.resetFrameIndex();
        }
        while (decoder.getCurrentFrameIndex() < k) {
            decoder.advance();
        }
        return decoder.getNextFrame();
    }

    public synchronized long b() {
        return decoder.getNextDelay();
    }
}
