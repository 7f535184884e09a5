package unnamed;

import kotlin.Unit;

/**
 * Told where a menu was placed (kind 2), with the anchor's and the menu's bounds: the menu's grow
 * point becomes the side of it next to the anchor (top when below the anchor, bottom when above).
 */
public final class StateCallback implements SuspendFunction2 {
    public final MutableValue origin;
    public final byte kind;

    public StateCallback(MutableValue origin, byte kind) {
        this.origin = origin;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object anchorBounds, Object menuBounds) {
        ItemBounds anchor = (ItemBounds) anchorBounds;
        ItemBounds menu = (ItemBounds) menuBounds;
        float width = menu.right - menu.left;
        float height = menu.bottom - menu.top;
        float x = width <= 0f ? 0.5f : Math.max(0f, Math.min(1f, ((anchor.left + anchor.right) / 2f - menu.left) / width));
        float y = height <= 0f || menu.top >= anchor.bottom ? 0f : menu.bottom <= anchor.top ? 1f : 0.5f;
        origin.setValue(new ColorHolder(PackedOffset.of(x, y)));
        return Unit.INSTANCE;
    }
}
