package unnamed;

/** A width and a height. */
public final class SizePair {
    public final int width;
    public final int height;

    public SizePair(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizePair && ((SizePair) other).width == width && ((SizePair) other).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return "SizePair(width=" + width + ", height=" + height + ")";
    }
}
