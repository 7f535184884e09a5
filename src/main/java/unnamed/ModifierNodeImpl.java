package unnamed;

import java.util.List;

/**
 * The node of a scrollable modifier (ScrollableNode): a drag along its orientation that moves past
 * the touch slop scrolls its state by the drag (reversed when clip is set) and is consumed, so
 * children do not also take it as a click.
 */
public final class ModifierNodeImpl extends ModifierNode implements ModifierNode.Pointer {
    public LayoutConfig layout;
    public Orientation alignment;
    /** Reverses the scroll direction. */
    public boolean clip;
    public AnimationHolder brush;
    public SuspendingChannel border;
    public ColorConfig color;
    public boolean enabled;
    public ExtrasConfig extras;
    private long pointerId = -1;
    private float lastPosition;
    private float travelled;
    private boolean dragging;

    public void setAll(ExtrasConfig extras, ColorConfig color, AnimationHolder brush, SuspendingChannel border,
            Orientation alignment, LayoutConfig layout, boolean enabled, boolean clip) {
        this.extras = extras;
        this.color = color;
        this.brush = brush;
        this.border = border;
        this.alignment = alignment;
        this.layout = layout;
        this.enabled = enabled;
        this.clip = clip;
        if (!enabled) {
            onCancelPointerInput();
        }
    }

    private float along(long position) {
        return alignment == Orientation.Vertical ? PackedOffset.y(position) : PackedOffset.x(position);
    }

    @Override
    public void onPointerEvent(List<PointerInputChange> changes, SuspendStage pass, long size) {
        if (!enabled || changes.isEmpty()) {
            return;
        }
        PointerInputChange change = changes.get(0);
        if (pass == SuspendStage.Initial && dragging && change.id == pointerId) {
            // An ongoing drag is ours before the children see it.
            change.consumeAll();
            return;
        }
        if (pass != SuspendStage.Main) {
            return;
        }
        if (change.pressed && !change.previousPressed) {
            pointerId = change.id;
            lastPosition = along(change.position);
            travelled = 0f;
            dragging = false;
            return;
        }
        if (change.id != pointerId) {
            return;
        }
        if (!change.pressed) {
            onCancelPointerInput();
            return;
        }
        float position = along(change.position);
        float delta = position - lastPosition;
        lastPosition = position;
        if (!dragging) {
            travelled += delta;
            if (Math.abs(travelled) < requireLayoutNode().density.toPx(8f) || change.isPositionConsumed()) {
                return;
            }
            dragging = true;
            delta = travelled;
        }
        layout.dispatchRawDelta(clip ? delta : -delta);
        change.consumeAll();
    }

    @Override
    public void onCancelPointerInput() {
        pointerId = -1;
        dragging = false;
    }
}
