package unnamed;

import java.util.ArrayList;
import java.util.Map;

/** The saved state of one key of a saveable holder: its registry, restored values and registered providers. */
public final class SavedStateEntry {
    public final SaveableRegistry registry;
    public final Map restored;
    public final SaveableHolder holder;
    public final ArrayList<Object> registered = new ArrayList<>();

    public SavedStateEntry(SaveableRegistry registry, Map restored, SaveableHolder holder) {
        this.registry = registry;
        this.restored = restored;
        this.holder = holder;
    }
}
