/*
 * Forwards accessibility queries for a host view to the shared platform default delegate, so
 * behaviour matches a view with no custom delegate. getNodeProvider wraps any provider in a
 * MultiTypeWrapper, and initializeNodeInfo passes along the platform node info held inside the
 * wrapper.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

public abstract class AccessibilityBridge {

    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();

    public final View.AccessibilityDelegate delegate = AccessibilityBridge.DEFAULT_DELEGATE;
    public final AccessibilityHelper helper = new AccessibilityHelper(this);

    public MultiTypeWrapper getNodeProvider(View host) {
        AccessibilityNodeProvider provider = delegate.getAccessibilityNodeProvider(host);
        // A null provider means the view has no virtual hierarchy, so callers get null instead of
        // a wrapper.
        if (provider != null) {
            return new MultiTypeWrapper(provider, (byte) 1);
        } else {
            return null;
        }
    }

    public void initializeNodeInfo(View host, NodeInfoWrapper info) {
        delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }

}
