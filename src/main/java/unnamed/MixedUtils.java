package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.List;

/** Statics of the image readers (header types over parser lists) and of the EC code. */
public final class MixedUtils {
    private static final int MARK_LIMIT = 5 * 1024 * 1024;

    private MixedUtils() {
    }

    /** The first type other than UNKNOWN any parser reads from the buffer; each starts at 0. */
    public static ImageHeaderParser.ImageType getImageType(List parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (Object parser : parsers) {
            try {
                ImageHeaderParser.ImageType type = ((HeaderParser) parser).getType(buffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                buffer.position(0);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * The first type other than UNKNOWN any parser reads from the stream. The stream is marked
     * (wrapped in a pooled buffered stream when it can't mark) and reset after each parser.
     */
    public static ImageHeaderParser.ImageType getImageTypeFromStream(List parsers, InputStream stream, BytePool pool) throws IOException {
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!stream.markSupported()) {
            stream = new RecyclableBufferedStream(stream, pool);
        }
        stream.mark(MARK_LIMIT);
        for (Object parser : parsers) {
            try {
                ImageHeaderParser.ImageType type = ((HeaderParser) parser).getType(stream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                stream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /** a times p plus b times q. */
    public static CurvePoint sumOfMultiplies(CurvePoint p, BigInteger a, CurvePoint q, BigInteger b) {
        PointMultiplier multiplier = new PointMultiplier((byte) 0);
        return multiplier.add(multiplier.multiply(p, a), multiplier.multiply(q, b));
    }

    /** p times the factor (a cofactor, say). */
    public static CurvePoint scalePoint(CurvePoint p, BigInteger factor) {
        return new PointMultiplier((byte) 0).multiply(p, factor);
    }
}
