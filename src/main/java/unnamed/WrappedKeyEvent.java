package unnamed;

import android.view.KeyEvent;

/** A key event as the key handlers receive it (Compose's KeyEvent): the Android event. */
public final class WrappedKeyEvent {
    public final KeyEvent nativeKeyEvent;

    public WrappedKeyEvent(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
