/*
 * Declares two key-event hooks on top of EventSource, both returning a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends EventSource {
    boolean onKeyEvent(KeyEvent keyEvent);

    boolean onPreKeyEvent(KeyEvent keyEvent);
}
