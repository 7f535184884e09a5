package unnamed;

import android.window.OnBackAnimationCallback;

/** The platform back callback of a registration on API 34 and later, where back gestures are animated. */
public final class BackCompatCallback implements OnBackAnimationCallback {
    public final BackCallbackRegistration registration;

    public BackCompatCallback(BackCallbackRegistration registration) {
        this.registration = registration;
    }

    @Override
    public void onBackInvoked() {
        registration.handleBack();
    }
}
