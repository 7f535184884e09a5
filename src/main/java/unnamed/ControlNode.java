package unnamed;

/**
 * The semantics node of a text field: what its accessibility actions act on. The editor copies,
 * cuts, pastes and selects all; the IME action runs through imeActionHandler; a click requests
 * focus through focusHandle unless the field's state is muted (read-only).
 */
public final class ControlNode extends ModifierNode {
    public final Editor editor;
    public final StreamSessionViewModel viewModel;
    public final ImeActionHandler imeActionHandler;
    public final TextInputSession imeOptions;
    public final FocusHandle focusHandle;

    public ControlNode(Editor editor, StreamSessionViewModel viewModel, ImeActionHandler imeActionHandler,
            TextInputSession imeOptions, FocusHandle focusHandle) {
        this.editor = editor;
        this.viewModel = viewModel;
        this.imeActionHandler = imeActionHandler;
        this.imeOptions = imeOptions;
        this.focusHandle = focusHandle;
    }

    /** The text operations of the field's selection. */
    public interface Editor {
        void copy(boolean cancelSelection);

        void cut(boolean cancelSelection);

        void paste();

        void selectAll();
    }
}
