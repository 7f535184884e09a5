package unnamed;

import android.view.View;

/** The owners a composition's view found when it attached: the view and its lifecycle owner. */
public final class ViewOwners {
    public final View view;
    public final LifecycleOwner lifecycleOwner;

    public ViewOwners(View view, LifecycleOwner lifecycleOwner) {
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }
}
