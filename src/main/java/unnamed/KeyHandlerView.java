/*
 * Modifier node that wraps each key event and pre-event in a WrappedKeyEvent, passes it to an
 * optional callback, and returns the callback's Boolean result.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyHandlerView extends ModifierNode implements KeyEventHandler {
    public Callback0 onEvent;
    public Callback0 onPreEvent;

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        Callback0 onEvent = this.onEvent;
        // With no callback the event is reported as not handled; a non-Boolean result would fail
        // the cast.
        if (onEvent != null) {
            return ((Boolean) onEvent.invoke(new WrappedKeyEvent(event))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent event) {
        Callback0 onPreEvent = this.onPreEvent;
        if (onPreEvent != null) {
            return ((Boolean) onPreEvent.invoke(new WrappedKeyEvent(event))).booleanValue();
        }
        return false;
    }
}
