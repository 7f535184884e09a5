package unnamed;

import kotlin.Unit;

/**
 * Menu actions of a text field: 0 selects all, 1 hides the toolbar, 2 asks for autofill (which needs
 * the platform's autofill manager and a view, neither held here, so it does nothing).
 */
public final class TextFieldMenuAction implements ZeroArgFunction {
    public final FieldSelectionManager manager;
    public final byte kind;

    public TextFieldMenuAction(FieldSelectionManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            manager.s();
        } else if (kind == 0) {
            manager.selectAll();
        }
        return Unit.INSTANCE;
    }
}
