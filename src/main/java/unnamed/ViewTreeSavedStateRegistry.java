package unnamed;

import android.view.View;

import app.brix.R;

/** Finds the saved-state registry owner tagged on a view or the nearest ancestor. */
public final class ViewTreeSavedStateRegistry {
    private ViewTreeSavedStateRegistry() {
    }

    public static StateOwner findOwner(View view) {
        return (StateOwner) ViewTreeLifecycle.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
