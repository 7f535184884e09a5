package unnamed;

/**
 * The selection of a text field (TextFieldSelectionManager): d its state, b
 * its offset mapping, f its visual transformation, h its clipboard, x whether the clipboard has
 * text (a state of Boolean). l() is the field's value; the edits act on it.
 */
public final class FieldSelectionManager {
    public LegacyTextFieldState d;
    public OffsetMapping b = Styles.defaultStyle;
    public Object f;
    public Object h;
    public final StateValueHolder x = new StateValueHolder(Boolean.FALSE, StatePolicy.DEFAULT);
    public TextFieldValue value = new TextFieldValue(new PlainAnnotatedString(""), 0L);
    public boolean editable = true;
    public boolean enabled = true;
    public Callback0 onValueChange;

    public boolean h() {
        return editable;
    }

    public boolean i() {
        return enabled;
    }

    public TextFieldValue l() {
        return value;
    }

    /** Where the start (true) or end handle sits, packed floats; the origin when unknown. */
    public long j(boolean isStartHandle) {
        if (d == null || d.d() == null) {
            return 0L;
        }
        int offset = isStartHandle ? PackedTextRange.f(value.b) : PackedTextRange.e(value.b);
        FloatRect box = d.d().a.c(b.p(offset));
        return MathUtils.packFloats(box.a, box.d);
    }

    /** Hides the floating toolbar; nothing is kept for it here. */
    public void s() {
    }

    void set(TextFieldValue next) {
        value = next;
        if (onValueChange != null) {
            onValueChange.invoke(next);
        }
    }

    /** Selects all of the text. */
    public void selectAll() {
        set(new TextFieldValue(value.a, PackedTextRange.pack(0, value.a.W.length())));
    }

    /** The selected text, or null when nothing is selected. */
    String selected() {
        long r = value.b;
        return PackedTextRange.c(r) ? null : value.a.W.substring(PackedTextRange.f(r), PackedTextRange.e(r));
    }

    /** Deletes the selection (after cut or before paste); the cursor goes to its start. */
    void deleteSelection() {
        long r = value.b;
        String t = value.a.W;
        set(new TextFieldValue(new PlainAnnotatedString(t.substring(0, PackedTextRange.f(r)) + t.substring(PackedTextRange.e(r))), PackedTextRange.pack(PackedTextRange.f(r), PackedTextRange.f(r))));
    }

    /** Copies the selection to the clipboard; when cancel is set the selection collapses to its end. */
    public void a(boolean cancelSelection) {
        String text = selected();
        if (text != null && h instanceof android.content.ClipboardManager) {
            ((android.content.ClipboardManager) h).setPrimaryClip(android.content.ClipData.newPlainText("text", text));
        }
        if (cancelSelection && text != null) {
            set(new TextFieldValue(value.a, PackedTextRange.pack(PackedTextRange.e(value.b), PackedTextRange.e(value.b))));
        }
    }

    /** Cuts the selection. */
    public void c() {
        if (selected() != null) {
            a(false);
            deleteSelection();
        }
    }

    /** Pastes the clipboard's text over the selection. */
    public void o() {
        if (!(h instanceof android.content.ClipboardManager)) {
            return;
        }
        android.content.ClipData clip = ((android.content.ClipboardManager) h).getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        String paste = clip.getItemAt(0).getText().toString();
        long r = value.b;
        String t = value.a.W;
        int at = PackedTextRange.f(r) + paste.length();
        set(new TextFieldValue(new PlainAnnotatedString(t.substring(0, PackedTextRange.f(r)) + paste + t.substring(PackedTextRange.e(r))), PackedTextRange.pack(at, at)));
    }
}
