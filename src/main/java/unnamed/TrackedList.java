package unnamed;

import java.util.ArrayList;

/** The observed objects a change list collects, in the order they came. */
public final class TrackedList {
    public final ArrayList<TrackedObject> items = new ArrayList<>();

    public void append(TrackedObject item) {
        items.add(item);
    }
}
