package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A concurrent map of registrations. entries holds the periodic tasks running now (name to period
 * in ms), which the status log line lists.
 */
public final class Registry extends ConcurrentHashMap<Object, Object> {
    public static final Registry entries = new Registry();
}
