package unnamed;

/**
 * A small object whose id picks its role (several classes were merged under this name): the
 * lifecycle given to image request managers (id 5), the form of byte-array image data (id 14 a
 * ByteBuffer, else a stream), and the bitmap transformation a drawable transformation wraps.
 */
public final class CodecInfo {
    public final byte id;

    public CodecInfo(byte id) {
        this.id = id;
    }

    /** The unit transformation: the bitmap resource is used as it is. */
    public ResourceHandle transform(ResourceHandle resource, ImageLoadOptions options) {
        return resource;
    }
}
