package unnamed;

/**
 * How a painter's size is scaled into the space it is drawn in (ContentScale): the scale factors
 * (packed floats, x high) for a source size in a destination size.
 */
public interface ContentScale {
    long computeScaleFactor(long srcSize, long dstSize);

    /** Scales evenly to fit inside the destination. */
    ContentScale Fit = (src, dst) -> {
        float scale = Math.min(PackedOffset.x(dst) / PackedOffset.x(src), PackedOffset.y(dst) / PackedOffset.y(src));
        return PackedOffset.of(scale, scale);
    };
}
