package unnamed;

/** Which selection handles a text field shows. */
public enum SelectionHandleState {
    None,
    Cursor,
    Selection
}
