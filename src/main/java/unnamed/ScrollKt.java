package unnamed;

import java.util.List;

/**
 * Vertical scrolling (ScrollKt): the state remembered for a scrollable column, and the modifier
 * that measures the content at its full height, shows the window at the state's offset and
 * moves the offset as a finger drags; what lies outside the viewport is clipped.
 */
public final class ScrollKt {
    private ScrollKt() {
    }

    public static ScrollPosition rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerSentinels.empty) {
            state = new ScrollPosition(0);
            composer.updateRememberedValue(state);
        }
        return (ScrollPosition) state;
    }

    public static Modifier verticalScroll(UiModifier modifier, Object state, boolean enabled) {
        return Modifier.concat(modifier, new ScrollElement((ScrollPosition) state, enabled));
    }

    /** The scroll modifier's element. */
    public static final class ScrollElement extends BufferFactory<ScrollNode> {
        public final ScrollPosition state;
        public final boolean enabled;

        public ScrollElement(ScrollPosition state, boolean enabled) {
            this.state = state;
            this.enabled = enabled;
        }

        @Override
        public ScrollNode create() {
            ScrollNode node = new ScrollNode();
            update(node);
            return node;
        }

        @Override
        public void update(ScrollNode node) {
            node.state = state;
            node.enabled = enabled;
            node.invalidateMeasurement();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ScrollElement && ((ScrollElement) other).state == state && ((ScrollElement) other).enabled == enabled;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(state) * 31 + Boolean.hashCode(enabled);
        }
    }

    /**
     * Lays the content out unbounded in height and places it moved up by the offset. Drags are
     * taken in the Initial pass, before the content sees them, so a press that turns into a
     * drag is consumed and no longer clicks.
     */
    public static final class ScrollNode extends ModifierNode implements ModifierNode.Layout, ModifierNode.Pointer, ModifierNode.Draw {
        public ScrollPosition state;
        public boolean enabled;
        private boolean dragging;
        private float pending;

        @Override
        public MeasureResult measure(LazyMeasureScope scope, Measurable measurable, long constraints) {
            PlaceableResult placeable = measurable.measure(Constraints.make(Constraints.minWidth(constraints),
                    Constraints.maxWidth(constraints), 0, Constraints.Infinity));
            int width = Constraints.constrainWidth(constraints, placeable.width);
            int height = Constraints.constrainHeight(constraints, placeable.height);
            int max = Math.max(0, placeable.height - height);
            state.maxValue.setInt(max);
            if (state.value.getInt() > max) {
                state.value.setInt(max);
            }
            return scope.layout(width, height, ArrangementSpec.EMPTY, placementScope -> {
                AbstractPointerMove.applyOffset((AbstractPointerMove) placementScope, placeable, 0, -state.value.getInt());
                return kotlin.Unit.INSTANCE;
            });
        }

        /** The content is drawn inside the viewport only. */
        @Override
        public void draw(DrawingScope scope) {
            android.graphics.Canvas canvas = scope.getDrawContext().getCanvas();
            long size = scope.getSize();
            int save = canvas.save();
            canvas.clipRect(0f, 0f, PackedOffset.x(size), PackedOffset.y(size));
            scope.drawContent();
            canvas.restoreToCount(save);
        }

        @Override
        public void onPointerEvent(List<PointerInputChange> changes, SuspendStage pass, long size) {
            if (pass != SuspendStage.Initial || changes.isEmpty() || !enabled) {
                return;
            }
            PointerInputChange change = changes.get(0);
            if (!change.pressed || !change.previousPressed) {
                // A lift that ends a drag is taken too, so the content under the finger does not click.
                if (!change.pressed && dragging) {
                    change.consumeAll();
                }
                dragging = false;
                pending = 0f;
                return;
            }
            float dy = PackedOffset.y(change.previousPosition) - PackedOffset.y(change.position);
            if (!dragging) {
                pending += dy;
                if (Math.abs(pending) < requireLayoutNode().density.toPx(8f)) {
                    return;
                }
                dragging = true;
                dy = pending;
            }
            int value = state.value.getInt() + Math.round(dy);
            state.value.setInt(Math.max(0, Math.min(state.maxValue.getInt(), value)));
            change.consumeAll();
        }

        @Override
        public void onCancelPointerInput() {
            dragging = false;
            pending = 0f;
        }
    }
}
