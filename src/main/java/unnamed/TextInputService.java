package unnamed;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * The platform text input of a compose view (TextInputServiceAndroid): requests to start or stop
 * input and to show or hide the keyboard are queued and applied together on the next main-thread
 * turn; the input method's connection is made for the current session.
 */
public final class TextInputService {
    public final View view;
    /** The view, its input method manager (lazy) and its keyboard controller. */
    public final DataHolder controls;
    public final ObjectVector commands = new ObjectVector(new Object[16]);
    public Runnable pendingRunnable;
    /** The session typing goes to, or null. */
    public TextInputSession session;

    public TextInputService(View view) {
        this.view = view;
        this.controls = new DataHolder(view);
    }

    /** Queues a request; one runnable applies all queued ones. */
    public void send(TextInputCommand command) {
        commands.add(command);
        if (pendingRunnable == null) {
            pendingRunnable = new DeferredTaskRunnable(this, (byte) 16);
            view.post(pendingRunnable);
        }
    }

    /** Stops input (for a keyboard session that is released). */
    public void stop() {
        send(TextInputCommand.StopInput);
    }

    /** Shows the keyboard again (for the session input goes to). */
    public void resume() {
        send(TextInputCommand.ShowKeyboard);
    }

    public InputConnection createInputConnection(EditorInfo outAttrs) {
        TextInputSession current = session;
        return current == null ? null : current.createInputConnection(outAttrs);
    }
}
