/*
 * Registers or unregisters one back-invoked callback with a platform dispatcher as the enabled
 * flag changes. A registered flag makes sure the dispatcher is called only when the state really
 * changes. The callback is built once in the constructor and reused, so unregistering removes the
 * same instance that was registered.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistration extends BackCallbackBase {
    public boolean registered;
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback;

    public BackCallbackRegistration(OnBackInvokedDispatcher onBackInvokedDispatcher, int i) {
        this.dispatcher = onBackInvokedDispatcher;
        this.priority = i;
        // On API level 33 exactly this is a BackInvokedForwarder, and on any other level a
        // BackCompatCallback; both receive this registration.
        this.callback = Build.VERSION.SDK_INT == 33 ? new BackInvokedForwarder(this, (byte) 1) : new BackCompatCallback(this);
    }

    @Override // unnamed.BackCallbackBase
    public final void setEnabled(boolean z) {
        OnBackInvokedCallback onBackInvokedCallback = this.callback;
        if (z && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, onBackInvokedCallback);
            this.registered = true;
        } else {
            // Reached when enabling an already registered callback or when disabling. It returns
            // unless a registered callback is being disabled, so repeating the same value does
            // nothing.
            if (z || !this.registered) {
                return;
            }
            this.dispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
            this.registered = false;
        }
    }
}
