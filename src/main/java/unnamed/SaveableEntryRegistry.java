package unnamed;

import java.util.HashSet;
import java.util.Set;

/** A registry of saved entries: V the keys free to use, W the entries by key. */
public final class SaveableEntryRegistry {
    public final Set<Object> V = new HashSet<>();
    public final InsertionOrderMap W;

    public SaveableEntryRegistry(InsertionOrderMap entries) {
        this.W = entries;
    }
}
