package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The slider: a track with the part up to the value in the accent colour and a round thumb.
 * Pressing or dragging on it moves the value to the touch, snapped to steps inner stops, and
 * passes it to onValueChange (a Float); letting go runs onValueChangeFinished.
 */
public final class Sliders {
    private Sliders() {
    }

    /**
     * slider(value, onValueChange, modifier, enabled, range, steps, onValueChangeFinished, colors,
     * interactionSource, composer, changed, defaults): bit 2 of defaults leaves the modifier out,
     * bit 3 enabled (true), bit 4 the range (0..1), bit 5 the steps (none), bit 6 the finished
     * action.
     */
    public static void slider(float value, Object onValueChange, Object modifier, boolean enabled, FloatRange range, int steps,
            Object onValueChangeFinished, Object colors, Object interactionSource, Object composer, int changed, int defaults) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(-202044573);
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        FloatRange r = (defaults & 16) != 0 || range == null ? new FloatRange(0f, 1f) : range;
        int stops = (defaults & 32) != 0 ? 0 : steps;
        ContextElementBase m = modifier instanceof ContextElementBase ? (ContextElementBase) modifier : Modifier.INSTANCE;
        long active = isEnabled ? SettingsComponentsKt.primary(c) : SettingsComponentsKt.muted(c);
        long inactive = ColorValue.withAlpha(0.24f, SettingsComponentsKt.outline(c));
        SettingsComponentsKt.box(c, Modifier.concat(Padding.height(m, 44f),
                new SliderElement(value, r, stops, isEnabled, active, inactive, onValueChange,
                        (defaults & 64) != 0 ? null : onValueChangeFinished)), null);
        SettingsComponentsKt.restart(c, nc -> slider(value, onValueChange, modifier, enabled, range, steps, onValueChangeFinished,
                colors, interactionSource, nc, changed | 1, defaults));
    }

    static final class SliderElement extends BufferFactory<SliderNode> {
        final float value;
        final FloatRange range;
        final int steps;
        final boolean enabled;
        final long active;
        final long inactive;
        final Object onValueChange;
        final Object onFinished;

        SliderElement(float value, FloatRange range, int steps, boolean enabled, long active, long inactive, Object onValueChange,
                Object onFinished) {
            this.value = value;
            this.range = range;
            this.steps = steps;
            this.enabled = enabled;
            this.active = active;
            this.inactive = inactive;
            this.onValueChange = onValueChange;
            this.onFinished = onFinished;
        }

        @Override
        public SliderNode create() {
            SliderNode node = new SliderNode();
            update(node);
            return node;
        }

        @Override
        public void update(SliderNode node) {
            node.element = this;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof SliderElement)) {
                return false;
            }
            SliderElement e = (SliderElement) other;
            return e.value == value && e.range.start == range.start && e.range.endInclusive == range.endInclusive
                    && e.steps == steps && e.enabled == enabled && e.active == active && e.inactive == inactive
                    && e.onValueChange == onValueChange && e.onFinished == onFinished;
        }

        @Override
        public int hashCode() {
            return Objects.hash(value, range.start, range.endInclusive, steps, enabled, active, inactive);
        }
    }

    static final class SliderNode extends ModifierNode implements ModifierNode.Draw, ModifierNode.Pointer, ModifierNode.Semantics {
        SliderElement element;
        boolean dragging;
        float thumbRadiusPx = 20f;

        /** The value at x in a node width px wide: the thumb's centre moves between its radius and width minus it. */
        float valueAt(float x, float width) {
            SliderElement e = element;
            float span = Math.max(1f, width - 2 * thumbRadiusPx);
            float fraction = Math.max(0f, Math.min(1f, (x - thumbRadiusPx) / span));
            if (e.steps > 0) {
                fraction = Math.round(fraction * (e.steps + 1)) / (float) (e.steps + 1);
            }
            return e.range.coerce(e.range.start + fraction * (e.range.endInclusive - e.range.start));
        }

        @Override
        public void draw(DrawingScope scope) {
            SliderElement e = element;
            thumbRadiusPx = scope.toPx(10f);
            long size = scope.getSize();
            float w = PackedOffset.x(size);
            float h = PackedOffset.y(size);
            float span = Math.max(1f, w - 2 * thumbRadiusPx);
            float length = e.range.endInclusive - e.range.start;
            float fraction = length == 0f ? 0f : (e.range.coerce(e.value) - e.range.start) / length;
            float thumbX = thumbRadiusPx + fraction * span;
            float track = scope.toPx(4f);
            scope.drawLine(e.inactive, PackedOffset.of(thumbRadiusPx, h / 2f), PackedOffset.of(w - thumbRadiusPx, h / 2f), track, 1);
            scope.drawLine(e.active, PackedOffset.of(thumbRadiusPx, h / 2f), PackedOffset.of(thumbX, h / 2f), track, 1);
            if (scope instanceof DrawContext.OnCanvas) {
                ((DrawContext.OnCanvas) scope).drawCircle(e.active, thumbRadiusPx, PackedOffset.of(thumbX, h / 2f));
            }
        }

        @Override
        public void onPointerEvent(List<PointerInputChange> changes, SuspendStage pass, long size) {
            SliderElement e = element;
            if (pass != SuspendStage.Main || changes.isEmpty() || !e.enabled) {
                return;
            }
            PointerInputChange change = changes.get(0);
            float width = (int) (size >> 32);
            if (change.pressed) {
                dragging = true;
                change.consumeAll();
                SettingsComponentsKt.call(e.onValueChange, valueAt(PackedOffset.x(change.position), width));
            } else if (change.previousPressed && dragging) {
                dragging = false;
                change.consumeAll();
                if (e.onFinished != null) {
                    SettingsComponentsKt.call(e.onFinished, null);
                }
            }
        }

        @Override
        public void onCancelPointerInput() {
            dragging = false;
        }

        @Override
        public void applySemantics(java.util.Map<String, Object> properties) {
            properties.put("ProgressValue", element.value);
        }
    }
}
