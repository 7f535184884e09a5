package unnamed;

import kotlin.Unit;

/** The label of a text menu item as a composable (composer, changed): its text. */
public final class TextMenuItemLabel implements SuspendFunction2 {
    public final TextFieldMenuItem item;
    public final byte kind;

    public TextMenuItemLabel(TextFieldMenuItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Text.text(item.b, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
