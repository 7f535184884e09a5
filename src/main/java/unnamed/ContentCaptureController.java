package unnamed;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Reports the nodes of a compose view to content capture: it keeps the ids seen last time and
 * queues appear and disappear events for the changes, sent in batches.
 */
public final class ContentCaptureController {
    public final ComposeHostView view;
    public IntHashSet previousIds = new IntHashSet();
    public LayoutNode previousRoot;
    public final ArrayList<CaptureEvent> pendingEvents = new ArrayList<>();
    public final LinkedBlockingQueue<Object> eventSignal = new LinkedBlockingQueue<>();
    public long currentTime;
    public boolean checkScheduled;
    public boolean enabled;
    /** Receives each batch of events; null drops them. */
    public Callback0 sink;

    public ContentCaptureController(ComposeHostView view) {
        this.view = view;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The ids of the nodes that have semantics now. */
    public IntHashSet currentNodes() {
        IntHashSet ids = new IntHashSet();
        collect(view.getSemanticsOwner().getRoot(), ids);
        return ids;
    }

    private static void collect(LayoutNode node, IntHashSet ids) {
        if (!node.semantics().isEmpty()) {
            ids.add(System.identityHashCode(node));
        }
        for (LayoutNode child : node.getChildren()) {
            collect(child, ids);
        }
    }

    /** Queues an appear event for every node under root that was not there before. */
    public void sendAppearEvents(LayoutNode root, Object previous) {
        int id = System.identityHashCode(root);
        if (!root.semantics().isEmpty() && !previousIds.contains(id)) {
            pendingEvents.add(new CaptureEvent(id, currentTime, CaptureEventType.VIEW_APPEAR, root.semantics()));
            eventSignal.offer(kotlin.Unit.INSTANCE);
        }
        for (LayoutNode child : root.getChildren()) {
            sendAppearEvents(child, previous);
        }
    }

    public void updateSnapshot(IntHashSet ids) {
        previousIds = ids;
        previousRoot = view.getSemanticsOwner().getRoot();
    }

    public void sendPendingEvents() {
        if (pendingEvents.isEmpty()) {
            return;
        }
        ArrayList<CaptureEvent> batch = new ArrayList<>(pendingEvents);
        pendingEvents.clear();
        eventSignal.clear();
        if (sink != null) {
            sink.invoke(batch);
        }
    }
}
