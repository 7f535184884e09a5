/*
 * Exposes several services and operations of an AndroidComposeView as one single-argument
 * callback, chosen by the kind byte fixed at construction. Kinds 0 to 2 use the argument (a
 * coroutine scope, an action, a focus move); kinds 3 to 8 and the default ignore it and return one
 * of the view's current services.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchLambda4 implements Callback0 {
    public final byte kind;
    public final AndroidComposeView owner;

    public DispatchLambda4(AndroidComposeView androidComposeView, byte b) {
        this.kind = b;
        this.owner = androidComposeView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Each call builds a new session over the view's current text input service and
                // the given scope.
                return new TextInputSession(this.owner, this.owner.getTextInputService(), (CoroutineScope) obj);
            case 1:
                ZeroArgFunction action = (ZeroArgFunction) obj;
                AndroidComposeView androidComposeView = this.owner;
                // With no handler the view's looper counts as null, so the action runs directly
                // only if the calling thread also has no looper; otherwise the post branch finds
                // no handler and the action is not run.
                Handler handler = androidComposeView.getHandler();
                // run directly on the view's thread, otherwise post to it
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler handler2 = androidComposeView.getHandler();
                    if (handler2 != null) {
                        handler2.post(new PostedAction(action, (byte) 0));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ((FocusController) this.owner.getFocusOwner()).moveFocus(((FocusMove) obj).direction, false);
                return Unit.INSTANCE;
            case 3:
                return this.owner.getSavedStateRegistry();
            case 4:
                return this.owner.getScrollCaptureInProgress();
            case 5:
                return this.owner.getInputModeManager_2();
            case 6:
                return this.owner.getTextInputService();
            case 7:
                return this.owner.getSoftwareKeyboardController();
            case 8:
                return this.owner.getTextToolbar();
            default:
                return this.owner.getPointerIconService();
        }
    }
}
