package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;

import kotlin.Unit;

/** A classification action's click: sends its pending intent. */
public final class RemoteActionIntentSender implements ZeroArgFunction {
    public final RemoteAction action;
    public final byte kind;

    public RemoteActionIntentSender(RemoteAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            action.getActionIntent().send();
        } catch (PendingIntent.CanceledException ignored) {
            // The app that offered the action went away; there is nothing left to run.
        }
        return Unit.INSTANCE;
    }
}
