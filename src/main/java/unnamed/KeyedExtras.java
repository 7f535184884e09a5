package unnamed;

import java.util.LinkedHashMap;

/** Extra values by key, kept in insertion order. */
public abstract class KeyedExtras {
    public final LinkedHashMap entries = new LinkedHashMap();
}
