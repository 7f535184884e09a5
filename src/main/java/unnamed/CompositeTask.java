/*
 * Runs one of four cleanup actions on three payload objects, chosen by kind, and casts each
 * payload to the type that action needs. Any kind other than 0, 1 or 2 takes the default branch.
 * The constructor takes first, second and third, then kind, and run reads them back as obj3, obj2
 * and obj.
 */
package unnamed;

import java.util.Map;

public final class CompositeTask implements Task {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CompositeTask(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (b) {
            // Drops the key from the registry first, then evicts the same key from the cache.
            case 0:
                ((Registry) obj3).remove(obj2);
                ((Cache) obj).cache.evict(obj2);
                return;
            case 1:
                ((LifecycleOwner) obj3).getLifecycle().removeObserver((LifecycleCallbacks) obj2);
                // The pattern is disposed only when it is set. A null pattern is skipped after the
                // observer has been removed.
                Disposable disposable = (Disposable) ((MediaUrlMatcher) obj).pattern;
                if (disposable != null) {
                    disposable.dispose();
                    return;
                }
                return;
            case 2:
                Object current = ((Store) obj3).index.get(obj2);
                // This is an identity check. The snapshot is written back only while the index
                // still maps the key to this exact snapshot, so a newer one is left alone.
                if (current == ((Snapshot) obj)) {
                    Map map2 = ((Store) obj3).entries;
                    Map map = ((Snapshot) obj).toMap();
                    // An empty map removes the key instead of storing an empty entry.
                    if (map.isEmpty()) {
                        map2.remove(obj2);
                        return;
                    } else {
                        map2.put(obj2, map);
                        return;
                    }
                }
                return;
            // Disconnects the chat client, cancels the channel state and stops the feed's
            // auto-refresh, in that order.
            default:
                ((ChatClient) obj3).disconnect();
                ((KickChannelState) obj2).cancel();
                ((VkFeedRepository) obj).stopAutoRefresh();
                return;
        }
    }
}
