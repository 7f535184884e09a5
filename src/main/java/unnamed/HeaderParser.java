package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads an image header: the image type, and whether the image carries a multi-picture (MPF)
 * marker, as an Ultra HDR JPEG does.
 */
public interface HeaderParser {
    ImageHeaderParser.ImageType getType(InputStream stream) throws IOException;

    ImageHeaderParser.ImageType getType(ByteBuffer buffer) throws IOException;

    boolean hasMarkerInStream(InputStream stream, BytePool pool) throws IOException;

    boolean hasMarkerInBuffer(ByteBuffer buffer, BytePool pool) throws IOException;
}
