package unnamed;

import android.view.View;
import android.view.ViewParent;

import app.brix.R;

/** Finds the lifecycle owner tagged on a view or the nearest ancestor (ViewTreeLifecycleOwner). */
public final class ViewTreeLifecycle {
    private ViewTreeLifecycle() {
    }

    public static LifecycleOwner findOwner(View view) {
        return (LifecycleOwner) findTag(view, R.id.view_tree_lifecycle_owner);
    }

    public static void set(View view, LifecycleOwner owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    /** The first non-null tag under the key on the view or up its parents, or null. */
    static Object findTag(View view, int key) {
        while (view != null) {
            Object tag = view.getTag(key);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
