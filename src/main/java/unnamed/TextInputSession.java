package unnamed;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import kotlinx.coroutines.CoroutineScope;

/**
 * One text field's link to the input method: while started, the keyboard edits the session's
 * text and each change is passed to onValueChange (the new String); the action key runs
 * onImeAction with the IME action code.
 */
public final class TextInputSession {
    public final AndroidComposeView owner;
    public final TextInputService service;
    public final CoroutineScope scope;
    public final SpannableStringBuilder editable = new SpannableStringBuilder();
    public Callback0 onValueChange;
    public Callback0 onImeAction;
    public int imeAction = EditorInfo.IME_ACTION_DONE;
    public int inputType = InputType.TYPE_CLASS_TEXT;

    public TextInputSession(AndroidComposeView owner, TextInputService service, CoroutineScope scope) {
        this.owner = owner;
        this.service = service;
        this.scope = scope;
    }

    /** Makes this the session typing goes to and shows the keyboard. */
    public void start(String text) {
        setText(text);
        service.session = this;
        service.send(TextInputCommand.StartInput);
        service.send(TextInputCommand.ShowKeyboard);
    }

    public void stop() {
        if (service.session == this) {
            service.session = null;
            service.send(TextInputCommand.StopInput);
        }
    }

    /** The field's value as the composition has it; the cursor goes to its end when it changes. */
    public void setText(String text) {
        String value = text == null ? "" : text;
        if (!value.contentEquals(editable)) {
            editable.replace(0, editable.length(), value);
            Selection.setSelection(editable, editable.length());
        }
    }

    InputConnection createInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = inputType;
        outAttrs.imeOptions = imeAction | EditorInfo.IME_FLAG_NO_FULLSCREEN;
        outAttrs.initialSelStart = Selection.getSelectionStart(editable);
        outAttrs.initialSelEnd = Selection.getSelectionEnd(editable);
        return new Connection();
    }

    private void changed(String before) {
        String now = editable.toString();
        if (!now.equals(before) && onValueChange != null) {
            onValueChange.invoke(now);
        }
    }

    /** Edits the session's text and reports every change. */
    final class Connection extends BaseInputConnection {
        Connection() {
            super(owner, true);
        }

        @Override
        public Editable getEditable() {
            return editable;
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            String before = editable.toString();
            boolean done = super.commitText(text, newCursorPosition);
            changed(before);
            return done;
        }

        @Override
        public boolean setComposingText(CharSequence text, int newCursorPosition) {
            String before = editable.toString();
            boolean done = super.setComposingText(text, newCursorPosition);
            changed(before);
            return done;
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            String before = editable.toString();
            boolean done = super.deleteSurroundingText(beforeLength, afterLength);
            changed(before);
            return done;
        }

        /** Delete and Enter keys from keyboards that send key events instead of edits. */
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                String before = editable.toString();
                int start = Selection.getSelectionStart(editable);
                int end = Selection.getSelectionEnd(editable);
                if (start != end) {
                    editable.delete(Math.min(start, end), Math.max(start, end));
                } else if (start > 0) {
                    editable.delete(start - 1, start);
                }
                changed(before);
                return true;
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                return performEditorAction(imeAction);
            }
            String before = editable.toString();
            int ch = event.getUnicodeChar();
            if (ch != 0) {
                super.commitText(String.valueOf((char) ch), 1);
            }
            changed(before);
            return true;
        }

        @Override
        public boolean performEditorAction(int actionCode) {
            if (onImeAction != null) {
                onImeAction.invoke(actionCode);
                return true;
            }
            return false;
        }
    }
}
