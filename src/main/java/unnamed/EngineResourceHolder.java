package unnamed;

/**
 * A loaded resource as the engine hands it out, with the key it was loaded under and whether it
 * may go to the memory cache and be recycled.
 */
public final class EngineResourceHolder {
    public final ResourceHandle resource;
    public final boolean memoryCacheable;
    public final boolean recyclable;
    public final Object key;
    public final ResourceListener listener;

    public EngineResourceHolder(ResourceHandle resource, boolean memoryCacheable, boolean recyclable, Object key, ResourceListener listener) {
        this.resource = resource;
        this.memoryCacheable = memoryCacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }
}
