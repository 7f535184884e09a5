package unnamed;

/**
 * The engine that runs loads; the active-resource table reports resources back to it once
 * their last holder is gone.
 */
public interface ResourceEngine extends ResourceListener {
}
