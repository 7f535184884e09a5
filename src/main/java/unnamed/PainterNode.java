package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The node of a draggable modifier (DraggableNode): a press that moves past the touch slop along
 * the orientation is a drag; when it ends the source's callback (onValueChangeFinished) runs.
 * sizeToIntrinsics starts the drag at once, useTint reverses the direction, startFraction and
 * endFraction are the drag start and stop handlers.
 */
public final class PainterNode extends ModifierNode implements ModifierNode.Pointer {
    public Object canDrag;
    public boolean enabled;
    public SuspendingChannel interactionSource;
    public Orientation orientation;
    public ContentSource source;
    public boolean sizeToIntrinsics;
    public Function3 startFraction;
    public Function3 endFraction;
    public boolean useTint;
    private boolean dragging;
    private float travelled;

    public PainterNode(Object canDrag, boolean enabled, SuspendingChannel interactionSource, Orientation orientation) {
        this.canDrag = canDrag;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
    }

    public void updateState(Object canDrag, boolean enabled, SuspendingChannel interactionSource, Orientation orientation,
            boolean reset) {
        this.canDrag = canDrag;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        if (this.enabled != enabled || reset) {
            this.enabled = enabled;
            dragging = false;
            travelled = 0f;
        }
    }

    @Override
    public void onPointerEvent(List<PointerInputChange> changes, SuspendStage pass, long size) {
        if (pass != SuspendStage.Main || changes.isEmpty() || !enabled) {
            return;
        }
        PointerInputChange change = changes.get(0);
        if (change.pressed && change.previousPressed) {
            long delta = PackedOffset.minus(change.position, change.previousPosition);
            travelled += Math.abs(orientation == Orientation.Horizontal ? PackedOffset.x(delta) : PackedOffset.y(delta));
            if (!dragging && (sizeToIntrinsics || travelled > requireLayoutNode().density.toPx(8f))) {
                dragging = true;
            }
            if (dragging) {
                change.consumeAll();
            }
        } else if (!change.pressed && change.previousPressed) {
            if (dragging && source != null && source.callback != null) {
                source.callback.invoke();
            }
            dragging = false;
            travelled = 0f;
        }
    }

    @Override
    public void onCancelPointerInput() {
        dragging = false;
        travelled = 0f;
    }
}
