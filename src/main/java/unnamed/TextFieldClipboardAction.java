package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The cut (1), copy (2) and paste (3) actions of a text field's menu, as suspend blocks (scope, continuation). */
public final class TextFieldClipboardAction implements SuspendFunction2 {
    public final FieldSelectionManager manager;
    public final byte kind;

    public TextFieldClipboardAction(FieldSelectionManager manager, Continuation continuation, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 1:
                manager.c();
                break;
            case 2:
                manager.a(true);
                break;
            default:
                manager.o();
                break;
        }
        return Unit.INSTANCE;
    }
}
