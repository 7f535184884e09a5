package unnamed;

import java.util.ArrayList;

/**
 * A collection of the nodes a pass already handled (the hit nodes of a pointer), with a holder
 * slot for collectors that pass one value along.
 */
public final class ResultSink {
    public final ArrayList<Object> handled = new ArrayList<>();
    public Object element;

    public void add(Object node) {
        handled.add(node);
    }

    public boolean isHandled(Object node) {
        return handled.contains(node);
    }
}
