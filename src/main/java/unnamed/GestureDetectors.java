package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Gesture detectors for pointerInput handlers. detectGestures watches presses on the node (the
 * handler's scope): onDown gets the position of each press, onLongPress a press held past the
 * long-press timeout, onTap a press released inside the node that did not move past the touch
 * slop; positions are packed offsets. The handler stays suspended while the detector runs.
 */
public final class GestureDetectors {
    private GestureDetectors() {
    }

    public static Object detectGestures(ExtraMarker scope, Callback0 onDown, Callback0 onLongPress, Callback0 onTap,
            Continuation continuation) {
        PointerInputNode node = (PointerInputNode) scope;
        node.addListener(new TapListener(node, onDown, onLongPress, onTap));
        return PointerInputNode.awaitCancellation(continuation);
    }

    static final class TapListener implements PointerInputNode.Listener {
        private final PointerInputNode node;
        private final Callback0 onDown;
        private final Callback0 onLongPress;
        private final Callback0 onTap;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private long pointerId = -1;
        private long downPosition;
        private boolean longPressed;
        private final Runnable longPress = this::fireLongPress;

        TapListener(PointerInputNode node, Callback0 onDown, Callback0 onLongPress, Callback0 onTap) {
            this.node = node;
            this.onDown = onDown;
            this.onLongPress = onLongPress;
            this.onTap = onTap;
        }

        private void fireLongPress() {
            if (pointerId != -1 && onLongPress != null) {
                longPressed = true;
                onLongPress.invoke(new PackedOffset(downPosition));
            }
        }

        @Override
        public void onEvent(List<PointerInputChange> changes, SuspendStage pass, long size) {
            if (pass != SuspendStage.Main || changes.isEmpty()) {
                return;
            }
            PointerInputChange change = changes.get(0);
            if (pointerId == -1) {
                if (change.pressed && !change.previousPressed && !change.isPositionConsumed()) {
                    pointerId = change.id;
                    downPosition = change.position;
                    longPressed = false;
                    if (onDown != null) {
                        onDown.invoke(new PackedOffset(change.position));
                    }
                    handler.postDelayed(longPress, android.view.ViewConfiguration.getLongPressTimeout());
                }
                return;
            }
            if (change.id != pointerId) {
                return;
            }
            float slop = node.toPx(8f);
            float dx = PackedOffset.x(change.position) - PackedOffset.x(downPosition);
            float dy = PackedOffset.y(change.position) - PackedOffset.y(downPosition);
            if (change.isPositionConsumed() || dx * dx + dy * dy > slop * slop) {
                onCancel();
                return;
            }
            if (!change.pressed) {
                boolean inside = PackedOffset.x(change.position) >= 0 && PackedOffset.y(change.position) >= 0
                        && PackedOffset.x(change.position) <= (int) (size >> 32) && PackedOffset.y(change.position) <= (int) size;
                boolean tapped = inside && !longPressed;
                onCancel();
                if (tapped) {
                    change.consumeAll();
                    if (onTap != null) {
                        onTap.invoke(new PackedOffset(change.position));
                    }
                }
            }
        }

        @Override
        public void onCancel() {
            handler.removeCallbacks(longPress);
            pointerId = -1;
        }
    }
}
