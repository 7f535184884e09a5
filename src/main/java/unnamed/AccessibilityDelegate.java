package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the accessibility view of a compose view current: after layout it compares each node's
 * semantics with the last ones seen and tells the platform about the nodes that changed.
 */
public final class AccessibilityDelegate {
    public final AndroidComposeView view;
    public boolean checkPending;
    private final HashMap<LayoutNode, Map<String, Object>> lastSemantics = new HashMap<>();

    public AccessibilityDelegate(AndroidComposeView view) {
        this.view = view;
    }

    /** Sends a content-changed event for every node whose semantics differ from the last check. */
    public void checkForSemanticsChanges() {
        HashMap<LayoutNode, Map<String, Object>> now = new HashMap<>();
        for (LayoutNode node : view.allNodes()) {
            Map<String, Object> semantics = node.semantics();
            if (!semantics.isEmpty()) {
                now.put(node, new HashMap<>(semantics));
            }
        }
        if (!now.equals(lastSemantics)) {
            view.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
        lastSemantics.clear();
        lastSemantics.putAll(now);
    }
}
