package unnamed;

/**
 * The bitmap pool decoded bitmaps belong to; a bitmap resource goes back to it when recycled.
 */
public interface BitmapStore extends BitmapRecycler {
}
