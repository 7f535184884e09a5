package unnamed;

import android.view.View;

/** The view of an owner (the AndroidComposeView). */
public final class OwnerViews {
    private OwnerViews() {
    }

    public static View asView(Owner owner) {
        return (View) owner;
    }
}
