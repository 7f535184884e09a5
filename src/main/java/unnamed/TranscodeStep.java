package unnamed;

/**
 * A transformation applied to a decoded resource; it returns the resource to use in its place.
 */
public interface TranscodeStep {
    ResourceHandle transform(ResourceHandle resource, ImageLoadOptions options);
}
