package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A view that hosts composed or embedded content and can let it go (release). viewCallback is the
 * work it posts to its handler to bring the content up to date.
 */
public abstract class HostView extends ViewGroup {
    public Runnable viewCallback;

    protected HostView(Context context) {
        super(context);
    }

    /** Disposes what the view hosts. */
    public abstract void release();
}
