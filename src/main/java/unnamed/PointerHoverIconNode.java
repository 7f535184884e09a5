package unnamed;

/**
 * The node of pointerHoverIcon(icon): while a mouse hovers it, the view shows its icon. The
 * hover tracking and the icon state live in HoverIconNode; this node only gives the icon.
 */
public final class PointerHoverIconNode extends HoverIconNode {
    public PointerHoverIconNode(PointerIconType icon, Object touchBoundsExpansion) {
        super(icon, touchBoundsExpansion);
    }
}
