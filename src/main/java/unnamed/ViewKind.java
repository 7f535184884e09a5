package unnamed;

/** The kind of text widget a text classification session is made for. */
public enum ViewKind {
    EDIT_TEXT,
    TEXT_VIEW
}
