package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;

/** The icon of a classification menu item, a drawable the platform menu shows; it takes no space here. */
public final class ClassificationMenuItemIcon implements SuspendFunction2 {
    public final Drawable icon;
    public final byte kind;

    public ClassificationMenuItemIcon(Drawable icon, byte kind) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
