package unnamed;

import kotlin.Unit;

/**
 * The button under the quick-button grid: while editing it runs the footer action (adds a
 * button); otherwise it opens the hint on how to edit (the empty selection).
 */
public final class FooterAction implements Action {
    public final byte kind;
    public final Action footerAction;
    public final MutableValue selection;
    public final boolean editing;

    public FooterAction(byte kind, Action footerAction, MutableValue selection, boolean editing) {
        this.kind = kind;
        this.footerAction = footerAction;
        this.selection = selection;
        this.editing = editing;
    }

    @Override
    public Object invoke() {
        if (editing) {
            footerAction.invoke();
        } else {
            selection.setValue(EmptyState.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
