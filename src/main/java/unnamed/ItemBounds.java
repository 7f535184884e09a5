package unnamed;

/**
 * A float rectangle. The edges go by two names: left/top/right/bottom and
 * startX/startY/endX/endY.
 */
public final class ItemBounds extends BoundsRect {
    public static final ItemBounds ZERO = new ItemBounds(0f, 0f, 0f, 0f);

    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;

    public ItemBounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.startX = left;
        this.startY = top;
        this.endX = right;
        this.endY = bottom;
    }

    public final float getWidth() {
        return right - left;
    }

    public final float getHeight() {
        return bottom - top;
    }

    /** The top-left corner as a packed offset. */
    public final long packedPosition() {
        return PackedOffset.of(left, top);
    }

    public final boolean contains(long offset) {
        float x = PackedOffset.x(offset);
        float y = PackedOffset.y(offset);
        return x >= left && x < right && y >= top && y < bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemBounds)) {
            return false;
        }
        ItemBounds b = (ItemBounds) other;
        return left == b.left && top == b.top && right == b.right && bottom == b.bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ')';
    }
}
