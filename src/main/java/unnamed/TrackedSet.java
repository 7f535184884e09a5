package unnamed;

import java.util.LinkedHashSet;

/** The set of observed objects a change list collects. */
public final class TrackedSet {
    public final LinkedHashSet<TrackedObject> items = new LinkedHashSet<>();

    public boolean insert(TrackedObject item) {
        return items.add(item);
    }
}
