package unnamed;

import android.view.PointerIcon;
import android.view.View;

import java.util.List;

/**
 * The node of a pointer hover icon (pointerHoverIcon): while a mouse pointer is over it, the
 * owner view shows icon.
 */
public abstract class HoverIconNode extends ModifierNode implements ModifierNode.Pointer {
    /** PointerType.Mouse. */
    private static final int MOUSE = 2;

    public PointerIconType icon;
    public final Object touchBoundsExpansion;
    public boolean hovered;

    protected HoverIconNode(PointerIconType icon, Object touchBoundsExpansion) {
        this.icon = icon;
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    /** Shows the icon on the owner view. */
    public final void displayIcon() {
        Owner owner = isAttached ? requireOwner() : null;
        if (owner instanceof View) {
            View view = (View) owner;
            view.setPointerIcon(PointerIcon.getSystemIcon(view.getContext(), icon.type));
        }
    }

    @Override
    public void onPointerEvent(List<PointerInputChange> changes, SuspendStage pass, long size) {
        if (pass != SuspendStage.Main || changes.isEmpty() || changes.get(0).type != MOUSE) {
            return;
        }
        PointerInputChange change = changes.get(0);
        float x = PackedOffset.x(change.position);
        float y = PackedOffset.y(change.position);
        boolean inside = x >= 0 && y >= 0 && x < (int) (size >> 32) && y < (int) size;
        if (inside && !hovered) {
            hovered = true;
            displayIcon();
        } else if (!inside) {
            hovered = false;
        }
    }

    @Override
    public void onCancelPointerInput() {
        hovered = false;
    }
}
