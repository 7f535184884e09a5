package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view group that hosts one view: an Android view embedded in the compose tree, or the compose
 * view itself. view is the hosted view.
 */
public abstract class ViewHolder extends ViewGroup {
    public View view;

    protected ViewHolder(Context context) {
        super(context);
    }
}
