package unnamed;

import java.util.ArrayList;

/** The scope a floating text menu is filled in: a its entries; b adds an item. */
public final class FloatingTextMenuScope {
    public final ArrayList<Object> a = new ArrayList<>();

    /** One item: label and optional icon (composables) and what a click does. */
    public static final class Item {
        public final Object label;
        public final Object leadingIcon;
        public final Object onClick;

        Item(Object label, Object leadingIcon, Object onClick) {
            this.label = label;
            this.leadingIcon = leadingIcon;
            this.onClick = onClick;
        }
    }

    /** item(label, leadingIcon, onClick); bit 2 of defaults means no icon. */
    public static void b(FloatingTextMenuScope scope, Object label, e20 leadingIcon, Object onClick, int defaults) {
        scope.a.add(new Item(label, (defaults & 2) != 0 && leadingIcon == null ? null : leadingIcon, onClick));
    }
}
