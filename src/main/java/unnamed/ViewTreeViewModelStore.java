package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import app.brix.R;

/** Finds the view-model store owner tagged on a view or the nearest ancestor. */
public final class ViewTreeViewModelStore {
    private ViewTreeViewModelStore() {
    }

    public static ViewModelStoreOwner findOwner(View view) {
        return (ViewModelStoreOwner) ViewTreeLifecycle.findTag(view, R.id.view_tree_view_model_store_owner);
    }
}
