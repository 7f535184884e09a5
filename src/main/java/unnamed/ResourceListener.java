package unnamed;

/**
 * Told when nothing holds a loaded resource any more.
 */
public interface ResourceListener {
    void onResourceReleased(Object key, EngineResourceHolder resource);
}
