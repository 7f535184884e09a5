package unnamed;

/**
 * The point a menu grows from (TransformOrigin): two fractions of its size packed in a long, x in
 * the high half.
 */
public final class ColorHolder {
    /** The centre. */
    public static final long DEFAULT = PackedOffset.of(0.5f, 0.5f);

    public final long packed;

    public ColorHolder(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorHolder && ((ColorHolder) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
