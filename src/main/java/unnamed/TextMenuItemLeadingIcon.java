package unnamed;

import kotlin.Unit;

/** The leading icon of a text menu item; the platform draws these icons, so it takes no space here. */
public final class TextMenuItemLeadingIcon implements SuspendFunction2 {
    public final TextFieldMenuItem item;
    public final byte kind;

    public TextMenuItemLeadingIcon(TextFieldMenuItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
