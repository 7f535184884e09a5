package unnamed;

/**
 * A text field's running input session: a tells the input method that the
 * field's value changed from old to new (a null old means it is not known).
 */
public final class TextFieldInputSession {
    public final TextInputSession session;

    public TextFieldInputSession(TextInputSession session) {
        this.session = session;
    }

    public void a(TextFieldValue oldValue, TextFieldValue newValue) {
        if (newValue != null && (oldValue == null || !oldValue.a.equals(newValue.a))) {
            session.setText(newValue.a.W);
        }
    }
}
