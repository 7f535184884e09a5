package unnamed;

import java.util.ArrayList;

/** Collects items with their tags until they are handled. */
public final class ItemCollector {
    public final ArrayList<PendingItem> pendingItems = new ArrayList<>();
}
