/*
 * Forwards a platform back-invoked event to one of two handlers chosen by kind, casting the stored
 * target to match only when the event arrives.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedForwarder implements OnBackInvokedCallback {
    public final byte kind;
    public final Object target;

    public BackInvokedForwarder(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        byte kind = this.kind;
        Object target = this.target;
        // Kind 0 treats the target as an optional action and ignores null; every other kind needs
        // a non-null registration.
        switch (kind) {
            case 0:
                Content action = (Content) target;
                if (action != null) {
                    action.invoke();
                }

                return;
            default:
                BackCallbackRegistration registration = (BackCallbackRegistration) target;
                registration.handleBack();
        }
    }
}
