/*
 * Bridges view-system focus handling and FocusDirection codes: boundsRelativeTo measures a view's
 * focused rectangle against another view's window offset, requestFocusWithDirection moves focus
 * into a view, and the two converters translate direction codes each way. The static tempLocation
 * and tempRect are scratch buffers that every boundsRelativeTo call overwrites.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {

    public static final int[] tempLocation = {0, 0};
    public static final Rect tempRect = new Rect();

    public static final FloatRect boundsRelativeTo(View view, View relativeTo) {
        // Both views share tempLocation, so the first view's coordinates are copied out before the
        // second call overwrites them.
        view.getLocationInWindow(tempLocation);
        int i = tempLocation[0];
        int i2 = tempLocation[1];
        relativeTo.getLocationInWindow(tempLocation);
        int i3 = tempLocation[0];
        int i4 = tempLocation[1];
        float f = i2 - i4;
        Rect rect = tempRect;
        view.getFocusedRect(rect);
        // Example: view at window (100, 200), relativeTo at (40, 50), focused rect left 5, top 10,
        // 20 wide and 30 high gives (65, 160, 85, 190).
        float f2 = (float) (i - i3) + rect.left;
        float f3 = f + rect.top;
        return new FloatRect(f2, f3, rect.width() + f2, f3 + rect.height());
    }

    public static final boolean requestFocusWithDirection(View view, Integer num, Rect rect) {
        // No direction means a plain requestFocus, and rect is then ignored.
        if (num == null) {
            return view.requestFocus();
        }
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(num.intValue(), rect);
        }
        ViewGroup viewGroup = (ViewGroup) view;
        if (viewGroup.isFocused()) {
            return true;
        }
        if (viewGroup.isFocusable() && !viewGroup.hasFocus()) {
            return viewGroup.requestFocus(num.intValue(), rect);
        }
        if (view instanceof AndroidViewsHost) {
            return ((AndroidViewsHost) view).requestFocus(num.intValue(), rect);
        }
        // Reached when the group is unfocused, is not an AndroidViewsHost, and is either not
        // focusable or already holds focus in a child. FocusFinder then picks a descendant, and
        // the group itself is asked when none is found.
        if (rect == null) {
            View focus = viewGroup.hasFocus() ? viewGroup.findFocus() : null;
            View next = FocusFinder.getInstance().findNextFocus(viewGroup, focus, num.intValue());
            return next != null ? next.requestFocus(num.intValue()) : view.requestFocus(num.intValue());
        }
        View nextFocusFromRect = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, num.intValue());
        return nextFocusFromRect != null ? nextFocusFromRect.requestFocus(num.intValue(), rect) : viewGroup.requestFocus(num.intValue(), rect);
    }

    /**
     * Maps View.FOCUS_BACKWARD, LEFT, FORWARD, UP, RIGHT and DOWN to FocusDirection codes 2, 3, 1, 5, 4 and
     * 6. Any other value gives null.
     */
    public static final FocusDirection toFocusDirection(int i) {
        if (i == 1) {
            return new FocusDirection(2);
        }
        if (i == 17) {
            return new FocusDirection(3);
        }
        if (i == 2) {
            return new FocusDirection(1);
        }
        if (i == 33) {
            return new FocusDirection(5);
        }
        if (i == 66) {
            return new FocusDirection(4);
        }
        if (i != 130) {
            return null;
        }
        return new FocusDirection(6);
    }

    /**
     * Inverse of toFocusDirection: codes 5, 6, 3, 4, 1 and 2 give View.FOCUS_UP, DOWN, LEFT,
     * RIGHT, FORWARD and BACKWARD, and any other code gives null.
     */
    public static final Integer toFocusSearchDirection(int i) {
        if (i == 5) {
            return 33;
        }
        if (i == 6) {
            return 130;
        }
        if (i == 3) {
            return 17;
        }
        if (i == 4) {
            return 66;
        }
        if (i == 1) {
            return 2;
        }
        return i == 2 ? 1 : null;
    }
}
