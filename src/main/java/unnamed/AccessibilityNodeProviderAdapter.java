/*
 * Adapts the platform accessibility node provider callbacks to a MultiTypeWrapper delegate. Node
 * infos going to the delegate are wrapped in NodeInfoWrapper, and wrappers coming back are
 * unwrapped to their nodeInfo. A null wrapper becomes a null result.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {

  public final MultiTypeWrapper delegate;

    public AccessibilityNodeProviderAdapter(MultiTypeWrapper multiTypeWrapper) {
        this.delegate = multiTypeWrapper;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(
            int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
    // Wraps the platform node so the delegate can attach the extra data requested under key str
    // for virtual view i.
    delegate.onSessionEvent(i, new NodeInfoWrapper(accessibilityNodeInfo), str, bundle);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        NodeInfoWrapper wrapper = delegate.getNodeInfo(i);
        // A null wrapper means the delegate has no node for virtual view id i.
        return wrapper == null ? null : wrapper.nodeInfo;
    }

    @Override
    public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String str, int i) {
        // Text search is not supported here, so the platform always gets null.
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int i) {
        // The focus type i goes to delegate.getKey, and the wrapped node is unwrapped the same way
        // as in createAccessibilityNodeInfo.
        NodeInfoWrapper wrapper = delegate.getKey(i);
        return wrapper == null ? null : wrapper.nodeInfo;
    }

    @Override
    public final boolean performAction(int i, int i2, Bundle bundle) {
    // Action i2 on virtual view i is passed to the delegate, and its boolean result is returned
    // unchanged.
    return delegate.onTransact(i, i2, bundle);
    }
}
