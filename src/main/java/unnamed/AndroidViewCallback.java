/*
 * Wraps an interop view as a one-argument callback whose behavior is picked by the variant byte
 * fixed at construction. Variant 0 stores the argument as the view's update callback. Variant 1
 * detaches the view from an owner and clears its children. Any other variant forwards a motion
 * event to the view and returns whether the view handled it.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;
import kotlin.Unit;

public final class AndroidViewCallback implements Callback0 {

    /**
     * Selects the branch in invoke(): 0 and 1 have their own cases, and every other value takes
     * the motion-event path.
     */
    public final byte variant;

    public final InteropView view;

    public AndroidViewCallback(InteropView interopView, byte b5) {
        this.variant = b5;
        this.view = interopView;
    }

    /** Sets the view's update callback, as variant 0 does when invoked; null clears it. */
    public final void setCallback(Callback0 callback) {
        this.view.updateCallback = callback;
    }

    @Override // unnamed.Callback0
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        InteropView interopView = this.view;
        switch (this.variant) {
            case 0:
                interopView.updateCallback = (Callback0) obj;
                return unit;
            case 1:
                Owner owner = (Owner) obj;
                // Owners that are not an AndroidComposeView skip the views-handler cleanup, but
                // the view's children are still removed further down.
                AndroidComposeView androidComposeView = owner instanceof AndroidComposeView ? (AndroidComposeView) owner : null;
                if (androidComposeView != null) {
                    androidComposeView.getAndroidViewsHandler$ui().removeViewInLayout(interopView);
                    HashMap<LayoutNode, ViewHolder> layoutNodeToHolder = androidComposeView.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    // The holder-to-node map yields this view's layout node. That node is then the
                    // key for dropping the matching node-to-holder entry, so both maps lose the
                    // view together.
                    Object layoutNode = androidComposeView.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(interopView);
                    Dispatcher.asMutableMap(layoutNodeToHolder).remove(layoutNode);
                    // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, which returns the view's
                    // accessibility importance to its default.
                    interopView.setImportantForAccessibility(0);
                }
                interopView.removeAllViewsInLayout();
                return unit;
            default:
                MotionEvent event = (MotionEvent) obj;
                boolean dispatched;
                // Touch actions (down through pointer-up) take the touch path, the rest the generic path
                switch (event.getActionMasked()) {
                    // Codes 0 to 6 are MotionEvent DOWN, UP, MOVE, CANCEL, OUTSIDE, POINTER_DOWN
                    // and POINTER_UP. A code such as 7 (hover move) or 8 (scroll) goes to
                    // dispatchGenericMotionEvent instead.
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        dispatched = interopView.dispatchTouchEvent(event);
                        break;
                    default:
                        dispatched = interopView.dispatchGenericMotionEvent(event);
                        break;
                }
                // This branch returns a boxed Boolean, while the other two branches return Unit.
                return dispatched;
        }
    }
}
