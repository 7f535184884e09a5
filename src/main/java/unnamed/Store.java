package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Saved state kept by key: index maps a key to the snapshot currently registered for it, entries
 * to the values saved from it.
 */
public final class Store {
    public final Map index = new LinkedHashMap();
    public final Map entries = new LinkedHashMap();
}
