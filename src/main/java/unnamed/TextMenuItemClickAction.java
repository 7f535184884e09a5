package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text menu item's click: runs its action with the menu, then closes the menu. */
public final class TextMenuItemClickAction implements ZeroArgFunction {
    public final TextFieldMenuItem item;
    public final TextContextMenuState menu;
    public final byte kind;

    public TextMenuItemClickAction(TextFieldMenuItem item, TextContextMenuState menu, byte kind) {
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((Function1) item.d).invoke(menu);
        menu.close();
        return Unit.INSTANCE;
    }
}
