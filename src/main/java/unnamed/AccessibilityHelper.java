package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/** The platform delegate that hands a view's accessibility calls to a bridge (the compat delegate's adapter). */
public final class AccessibilityHelper extends View.AccessibilityDelegate {
    public final AccessibilityBridge bridge;

    public AccessibilityHelper(AccessibilityBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        return bridge.delegate.getAccessibilityNodeProvider(host);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        bridge.initializeNodeInfo(host, new NodeInfoWrapper(info));
    }
}
