/*
 * Immutable holder that bundles a width, a height and a set of load options together.
 */
package unnamed;

public final class ImageSize {
    public final int width;
    public final int height;
    public final ImageLoadOptions options;

    public ImageSize(int width, int height, ImageLoadOptions options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }
}
