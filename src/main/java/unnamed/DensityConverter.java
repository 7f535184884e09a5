package unnamed;

/** A density that converts packed sizes (floats, width high) between dp and pixels. */
public interface DensityConverter extends Density {
    /** A dp size in pixels. */
    default long toSize(long dpSize) {
        return PackedOffset.of(toPx(PackedOffset.x(dpSize)), toPx(PackedOffset.y(dpSize)));
    }

    /** A pixel size in dp. */
    default long toDpSize(long size) {
        return PackedOffset.of(toDp(PackedOffset.x(size)), toDp(PackedOffset.y(size)));
    }
}
