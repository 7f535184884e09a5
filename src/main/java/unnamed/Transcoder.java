package unnamed;

/**
 * Turns a decoded resource into the form a request asks for (a bitmap into a drawable, for one).
 */
public interface Transcoder {
    ResourceHandle transcode(ResourceHandle resource, ImageLoadOptions options);

    /** Transcodes a resource with the default load options. */
    default Object transcode(Object resource) {
        return transcode((ResourceHandle) resource, new ImageLoadOptions());
    }
}
