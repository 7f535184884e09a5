package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Slider composable: a track with a thumb at value within valueRange.
 * Pressing or dragging on it moves the value there (snapped to steps + 2 positions when steps > 0)
 * and calls onValueChange with the new value; onValueChangeFinished runs when the finger lifts.
 * Its semantics hold the value and a "SetProgress" action.
 */
public final class MaterialSlider {
    private MaterialSlider() {
    }

    /**
     * Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished,
     * colors, interactionSource); bit i of defaults means argument i was not given.
     */
    public static void a(float value, Callback0 onValueChange, ContextElementBase modifier, boolean enabled, SliderFloatRange valueRange,
            int steps, Object onValueChangeFinished, Object colors, Object interactionSource, Object composer, int changed,
            int defaults) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(-202044027);
        ContextElementBase m = (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        boolean on = (defaults & 8) != 0 || enabled;
        SliderFloatRange range = (defaults & 16) != 0 || valueRange == null ? new SliderFloatRange(0f, 1f) : valueRange;
        int s = (defaults & 32) != 0 ? 0 : steps;
        Object finished = (defaults & 64) != 0 ? null : onValueChangeFinished;
        ColorScheme scheme = (ColorScheme) c.consume(ColorSchemes.localColorScheme);
        long active = on ? scheme.primary : ColorValue.copyWithAlpha(0.38f, scheme.onSurface);
        Text.emit(c, m.then(new Element(value, onValueChange, on, range, s, finished, active, scheme.surfaceContainerHighest)));
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (nc, ignored) -> {
                a(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource,
                        nc, changed | 1, defaults);
                return Unit.INSTANCE;
            };
        }
    }

    public static final class Element extends BufferFactory<Node> {
        public final float value;
        public final Callback0 onValueChange;
        public final boolean enabled;
        public final SliderFloatRange range;
        public final int steps;
        public final Object onValueChangeFinished;
        public final long activeColor;
        public final long inactiveColor;

        public Element(float value, Callback0 onValueChange, boolean enabled, SliderFloatRange range, int steps, Object onValueChangeFinished,
                long activeColor, long inactiveColor) {
            this.value = value;
            this.onValueChange = onValueChange;
            this.enabled = enabled;
            this.range = range;
            this.steps = steps;
            this.onValueChangeFinished = onValueChangeFinished;
            this.activeColor = activeColor;
            this.inactiveColor = inactiveColor;
        }

        @Override
        public Node create() {
            Node node = new Node();
            node.element = this;
            return node;
        }

        @Override
        public void update(Node node) {
            node.element = this;
            node.invalidateDraw();
            if (node.isAttached) {
                node.requireLayoutNode().invalidateSemantics();
            }
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Element)) {
                return false;
            }
            Element e = (Element) other;
            return e.value == value && e.onValueChange == onValueChange && e.enabled == enabled && e.range.equals(range)
                    && e.steps == steps && e.onValueChangeFinished == onValueChangeFinished && e.activeColor == activeColor
                    && e.inactiveColor == inactiveColor;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(value, System.identityHashCode(onValueChange), enabled, range, steps);
        }
    }

    public static final class Node extends ModifierNode implements ModifierNode.Layout, ModifierNode.Draw,
            ModifierNode.Pointer, ModifierNode.Semantics {
        public Element element;
        private long pointerId = -1;
        private int width;

        /** The value under x (pixels from the left), snapped to the steps. */
        float valueAt(float x, float thumbRadius) {
            float track = Math.max(1f, width - 2 * thumbRadius);
            float fraction = Math.max(0f, Math.min(1f, (x - thumbRadius) / track));
            if (element.steps > 0) {
                int intervals = element.steps + 1;
                fraction = Math.round(fraction * intervals) / (float) intervals;
            }
            return element.range.coerce(element.range.start + fraction * (element.range.endInclusive - element.range.start));
        }

        void setValue(float value) {
            if (value != element.value) {
                element.onValueChange.invoke(value);
            }
        }

        @Override
        public MeasureResult measure(LazyMeasureScope scope, Measurable measurable, long constraints) {
            int w = Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints)
                    : Constraints.constrainWidth(constraints, scope.roundToPx(240f));
            int h = Constraints.constrainHeight(constraints, scope.roundToPx(44f));
            PlaceableResult placeable = measurable.measure(Constraints.fixed(w, h));
            width = w;
            return scope.layout(w, h, ArrangementSpec.EMPTY, SizeModifiers.placeAtOrigin(placeable));
        }

        @Override
        public void draw(DrawingScope scope) {
            long size = scope.getSize();
            float w = PackedOffset.x(size);
            float cy = PackedOffset.y(size) / 2f;
            float radius = scope.toPx(10f);
            float span = element.range.endInclusive - element.range.start;
            float fraction = span == 0f ? 0f : (element.value - element.range.start) / span;
            float thumbX = radius + Math.max(0f, Math.min(1f, fraction)) * (w - 2 * radius);
            float track = scope.toPx(4f);
            long active = element.activeColor;
            scope.drawLine(element.inactiveColor, PackedOffset.of(radius, cy), PackedOffset.of(w - radius, cy), track, 1);
            scope.drawLine(active, PackedOffset.of(radius, cy), PackedOffset.of(thumbX, cy), track, 1);
            CanvasDrawer.drawCircleWith((CanvasDrawer) scope, active, radius, PackedOffset.of(thumbX, cy), null, 0);
            scope.drawContent();
        }

        @Override
        public void onPointerEvent(List<PointerInputChange> changes, SuspendStage pass, long size) {
            if (pass != SuspendStage.Main || changes.isEmpty() || !element.enabled) {
                return;
            }
            PointerInputChange change = changes.get(0);
            float radius = requireLayoutNode().density.toPx(10f);
            if (pointerId == -1) {
                if (change.pressed && !change.previousPressed && !change.isPositionConsumed()) {
                    pointerId = change.id;
                    change.consumeAll();
                    setValue(valueAt(PackedOffset.x(change.position), radius));
                }
                return;
            }
            if (change.id != pointerId) {
                return;
            }
            change.consumeAll();
            if (change.pressed) {
                setValue(valueAt(PackedOffset.x(change.position), radius));
            } else {
                pointerId = -1;
                if (element.onValueChangeFinished != null) {
                    ((kotlin.jvm.functions.Function0<?>) element.onValueChangeFinished).invoke();
                }
            }
        }

        @Override
        public void onCancelPointerInput() {
            pointerId = -1;
        }

        @Override
        public void applySemantics(Map<String, Object> properties) {
            properties.put("ProgressBarRangeInfo", element.value);
            properties.put("SetProgress", (Function1<Float, Boolean>) v -> {
                float target = element.range.coerce(v);
                setValue(target);
                return Boolean.TRUE;
            });
            if (!element.enabled) {
                properties.put(DISABLED, Boolean.TRUE);
            }
        }
    }
}
