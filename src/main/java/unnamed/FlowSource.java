package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A source of values that effects attach to while they are active: its listeners and its child sources. */
public final class FlowSource {
    public final List<FlowListener> listeners = new CopyOnWriteArrayList<>();
    public final List<FlowSource> children = new CopyOnWriteArrayList<>();
}
