package unnamed;

import android.view.View;

/**
 * What a floating text toolbar shows and does (the text action mode callback before it is
 * wrapped for the platform): the pending result, the actions that fill and run its menu, the
 * anchor view and the item (menu session) its menu entries act on.
 */
public final class ActionModeCallback {
    public final ResultHolder result;
    public final Object onPrepare;
    public final Object onAction;
    public final View view;
    /** The session the chosen menu entry receives. */
    public Object item;

    public ActionModeCallback(ResultHolder result, Object onPrepare, Object onAction, View view) {
        this.result = result;
        this.onPrepare = onPrepare;
        this.onAction = onAction;
        this.view = view;
        this.item = result;
    }
}
