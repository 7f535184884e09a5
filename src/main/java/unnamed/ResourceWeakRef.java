package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak entry of the active-resource table. It keeps the key and, for cacheable resources, the
 * resource itself, so the resource can still go to the cache once the holder is collected.
 */
public final class ResourceWeakRef extends WeakReference<EngineResourceHolder> {
    public final Object key;
    public final boolean cacheable;
    public ResourceHandle resource;

    public ResourceWeakRef(Object key, EngineResourceHolder holder, ReferenceQueue queue) {
        super(holder, queue);
        this.key = key;
        this.cacheable = holder.memoryCacheable;
        this.resource = holder.memoryCacheable ? holder.resource : null;
    }
}
