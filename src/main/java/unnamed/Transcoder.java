package unnamed;

/**
 * Turns a decoded resource into the form a request asks for (a bitmap into a drawable, for one).
 */
public interface Transcoder {
    ResourceHandle transcode(ResourceHandle resource, r42 options);
}
