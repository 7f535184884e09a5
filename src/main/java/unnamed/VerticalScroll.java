package unnamed;

import android.graphics.Canvas;

import java.util.List;

/**
 * Scrolling: o0 remembers a scroll state, q0 makes the content scroll
 * vertically with it (verticalScroll). The content is measured without a height limit, shifted up
 * by the scroll value and clipped; a vertical drag past the touch slop scrolls it.
 */
public final class VerticalScroll {
    private VerticalScroll() {
    }

    /** rememberScrollState(): a scroll state kept across recompositions. */
    public static ScrollPosition o0(Object composer) {
        Composer c = Composer.of(composer);
        Object slot = c.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = new ScrollPosition(0);
            c.updateRememberedValue(slot);
        }
        return (ScrollPosition) slot;
    }

    public static Modifier q0(ContextElementBase modifier, ScrollPosition state, boolean enabled) {
        return Modifier.concat(modifier, new Element(state, enabled));
    }

    public static final class Element extends BufferFactory<Node> {
        public final ScrollPosition state;
        public final boolean enabled;

        public Element(ScrollPosition state, boolean enabled) {
            this.state = state;
            this.enabled = enabled;
        }

        @Override
        public Node create() {
            Node node = new Node();
            update(node);
            return node;
        }

        @Override
        public void update(Node node) {
            node.state = state;
            node.enabled = enabled;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).state == state && ((Element) other).enabled == enabled;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(state) * 31 + Boolean.hashCode(enabled);
        }
    }

    public static final class Node extends ModifierNode implements ModifierNode.Layout, ModifierNode.Draw, ModifierNode.Pointer {
        public ScrollPosition state;
        public boolean enabled;
        private long pointerId = -1;
        private float lastY;
        private float travelled;
        private boolean dragging;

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

        @Override
        public void draw(DrawingScope scope) {
            Canvas canvas = scope.getDrawContext().getCanvas();
            int save = canvas.save();
            canvas.clipRect(0f, 0f, PackedOffset.x(scope.getSize()), PackedOffset.y(scope.getSize()));
            scope.drawContent();
            canvas.restoreToCount(save);
        }

        @Override
        public void onPointerEvent(List<PointerInputChange> changes, SuspendStage pass, long size) {
            if (!enabled || changes.isEmpty()) {
                return;
            }
            PointerInputChange change = changes.get(0);
            if (pass == SuspendStage.Initial && dragging && change.id == pointerId) {
                change.consumeAll();
                return;
            }
            if (pass != SuspendStage.Main) {
                return;
            }
            if (change.pressed && !change.previousPressed) {
                pointerId = change.id;
                lastY = PackedOffset.y(change.position);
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
            float y = PackedOffset.y(change.position);
            float delta = y - lastY;
            if (!dragging) {
                travelled += delta;
                lastY = y;
                if (Math.abs(travelled) < requireLayoutNode().density.toPx(8f)) {
                    return;
                }
                dragging = true;
                delta = travelled;
            }
            float used = state.dispatchRawDelta(-delta);
            lastY = y;
            change.consumeAll();
            if (used != 0f) {
                requireLayoutNode().requestRelayout();
            }
        }

        @Override
        public void onCancelPointerInput() {
            pointerId = -1;
            dragging = false;
        }
    }
}
