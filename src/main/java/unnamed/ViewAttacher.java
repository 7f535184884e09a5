package unnamed;

import android.view.View;

/** Keeps the view a composable has attached. */
public final class ViewAttacher {
    public View view;

    public void attach(View view) {
        this.view = view;
    }
}
