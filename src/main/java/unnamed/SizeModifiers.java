package unnamed;

import kotlin.Unit;

/**
 * Size and padding modifiers (width, height, size, widthIn, padding) and the helpers nodes use
 * to find their coordinator, layout node and owner. Sizes are in dp.
 */
public final class SizeModifiers {
    public static final FillModifier FILL_WIDTH = FillModifier.width(1f);
    public static final FillModifier FILL_HEIGHT = FillModifier.height(1f);
    public static final FillModifier FILL_SIZE = FillModifier.size(1f);

    private SizeModifiers() {
    }

    public static Modifier width(ContextElementBase modifier, float width) {
        return Modifier.concat(modifier, new SizeElement(width, Float.NaN, width, Float.NaN, true));
    }

    public static Modifier height(ContextElementBase modifier, float height) {
        return Modifier.concat(modifier, new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }

    public static Modifier size(ContextElementBase modifier, float size) {
        return Modifier.concat(modifier, new SizeElement(size, size, size, size, true));
    }

    /** Keeps the width between min and max (NaN for no bound). */
    public static Modifier widthIn(ContextElementBase modifier, float min, float max) {
        return Modifier.concat(modifier, new SizeElement(min, Float.NaN, max, Float.NaN, true));
    }

    public static Modifier fillSize(ContextElementBase modifier, float fraction) {
        return Modifier.concat(modifier, FillModifier.size(fraction));
    }

    public static Modifier fillWidth(ContextElementBase modifier, float fraction) {
        return Modifier.concat(modifier, FillModifier.width(fraction));
    }

    public static Modifier padding(ContextElementBase modifier, float all) {
        return Modifier.concat(modifier, new PaddingElement(all, all, all, all));
    }

    public static Modifier padding(ContextElementBase modifier, float horizontal, float vertical) {
        return Modifier.concat(modifier, new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    public static Modifier padding(ContextElementBase modifier, float start, float top, float end, float bottom) {
        return Modifier.concat(modifier, new PaddingElement(start, top, end, bottom));
    }

    /** Padding given by padding values (the content padding of a scaffold, for example). */
    public static Modifier padding(ContextElementBase modifier, ContainerScope values) {
        return Modifier.concat(modifier, new PaddingElement(values));
    }

    /** The coordinator of an attached node (requireCoordinator). */
    public static NodeCoordinator requireCoordinator(Object node, int kind) {
        NodeCoordinator coordinator = ((ModifierNode) node).coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Could not find coordinator for node kind " + kind);
        }
        return coordinator;
    }

    public static NodeCoordinator getCoordinator(Object node, int kind) {
        return requireCoordinator(node, kind);
    }

    public static LayoutNode requireLayoutNode(Object node) {
        return ((ModifierNode) node).requireLayoutNode();
    }

    public static Owner requireOwner(Object node) {
        return ((ModifierNode) node).requireOwner();
    }

    /** Removes and returns the last item of the vector, or null when there is none. */
    @SuppressWarnings("unchecked")
    public static <T> T popLast(ObjectVector vector) {
        if (vector == null || vector.size == 0) {
            return null;
        }
        return (T) vector.removeAt(vector.size - 1);
    }

    /** A placement block that puts one placeable at the top-left, mirrored right to left. */
    static Callback0 placeAtOrigin(PlaceableResult placeable) {
        return at(placeable, 0, 0);
    }

    static Callback0 at(PlaceableResult placeable, int x, int y) {
        return new Callback0() {
            @Override
            public Object invoke(Object scope) {
                AbstractPointerMove.applyBoundedOffset((AbstractPointerMove) scope, placeable, x, y);
                return Unit.INSTANCE;
            }
        };
    }

    /** Sets min and max width and height in dp; NaN leaves a bound to the incoming constraints. */
    public static class SizeElement extends BufferFactory<SizeNode> {
        public final float minWidth;
        public final float minHeight;
        public final float maxWidth;
        public final float maxHeight;
        public final boolean enforceIncoming;

        public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.enforceIncoming = enforceIncoming;
        }

        @Override
        public SizeNode create() {
            SizeNode node = new SizeNode();
            update(node);
            return node;
        }

        @Override
        public void update(SizeNode node) {
            node.element = this;
            node.invalidateMeasurement();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof SizeElement)) {
                return false;
            }
            SizeElement e = (SizeElement) other;
            return Float.compare(e.minWidth, minWidth) == 0 && Float.compare(e.minHeight, minHeight) == 0
                    && Float.compare(e.maxWidth, maxWidth) == 0 && Float.compare(e.maxHeight, maxHeight) == 0
                    && e.enforceIncoming == enforceIncoming;
        }

        @Override
        public int hashCode() {
            return (((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31
                    + Float.hashCode(maxHeight)) * 31 + Boolean.hashCode(enforceIncoming);
        }
    }

    /** Measures its content inside the size bounds of its element. */
    public static final class SizeNode extends ModifierNode implements ModifierNode.Layout {
        public SizeElement element;

        @Override
        public MeasureResult measure(LazyMeasureScope scope, Measurable measurable, long constraints) {
            SizeElement e = element;
            int maxW = Float.isNaN(e.maxWidth) ? Constraints.Infinity : Math.max(0, scope.roundToPx(e.maxWidth));
            int maxH = Float.isNaN(e.maxHeight) ? Constraints.Infinity : Math.max(0, scope.roundToPx(e.maxHeight));
            int minW = Float.isNaN(e.minWidth) ? 0 : Math.min(Math.max(0, scope.roundToPx(e.minWidth)), maxW);
            int minH = Float.isNaN(e.minHeight) ? 0 : Math.min(Math.max(0, scope.roundToPx(e.minHeight)), maxH);
            long target;
            if (e.enforceIncoming) {
                int tMinW = Float.isNaN(e.minWidth) ? Constraints.minWidth(constraints) : Constraints.constrainWidth(constraints, minW);
                int tMaxW = Float.isNaN(e.maxWidth) ? Constraints.maxWidth(constraints) : Constraints.constrainWidth(constraints, maxW);
                int tMinH = Float.isNaN(e.minHeight) ? Constraints.minHeight(constraints) : Constraints.constrainHeight(constraints, minH);
                int tMaxH = Float.isNaN(e.maxHeight) ? Constraints.maxHeight(constraints) : Constraints.constrainHeight(constraints, maxH);
                target = Constraints.make(Math.min(tMinW, tMaxW), tMaxW, Math.min(tMinH, tMaxH), tMaxH);
            } else {
                target = Constraints.make(minW, maxW, minH, maxH);
            }
            PlaceableResult placeable = measurable.measure(target);
            return scope.layout(placeable.width, placeable.height, ArrangementSpec.EMPTY, placeAtOrigin(placeable));
        }
    }

    /** Space in dp around its content: start, top, end, bottom, or read from padding values. */
    public static final class PaddingElement extends BufferFactory<PaddingNode> {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;
        public final ContainerScope values;

        public PaddingElement(float start, float top, float end, float bottom) {
            if (start < 0f || top < 0f || end < 0f || bottom < 0f) {
                throw new IllegalArgumentException("Padding must be non-negative");
            }
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
            this.values = null;
        }

        public PaddingElement(ContainerScope values) {
            this.start = 0f;
            this.top = 0f;
            this.end = 0f;
            this.bottom = 0f;
            this.values = values;
        }

        @Override
        public PaddingNode create() {
            PaddingNode node = new PaddingNode();
            update(node);
            return node;
        }

        @Override
        public void update(PaddingNode node) {
            node.element = this;
            node.invalidateMeasurement();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof PaddingElement)) {
                return false;
            }
            PaddingElement e = (PaddingElement) other;
            return e.start == start && e.top == top && e.end == end && e.bottom == bottom && java.util.Objects.equals(e.values, values);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(start, top, end, bottom, values);
        }
    }

    /** Measures its content smaller by the padding and places it inside it. */
    public static final class PaddingNode extends ModifierNode implements ModifierNode.Layout {
        public PaddingElement element;

        @Override
        public MeasureResult measure(LazyMeasureScope scope, Measurable measurable, long constraints) {
            PaddingElement e = element;
            LayoutDirection direction = scope.getLayoutDirection();
            float s = e.values == null ? e.start : e.values.startPadding(direction);
            float t = e.values == null ? e.top : e.values.topPadding();
            float en = e.values == null ? e.end : e.values.endPadding(direction);
            float b = e.values == null ? e.bottom : e.values.bottomPadding();
            int startPx = scope.roundToPx(s);
            int topPx = scope.roundToPx(t);
            int horizontal = startPx + scope.roundToPx(en);
            int vertical = topPx + scope.roundToPx(b);
            PlaceableResult placeable = measurable.measure(Constraints.offset(constraints, -horizontal, -vertical));
            int width = Constraints.constrainWidth(constraints, placeable.width + horizontal);
            int height = Constraints.constrainHeight(constraints, placeable.height + vertical);
            return scope.layout(width, height, ArrangementSpec.EMPTY, at(placeable, startPx, topPx));
        }
    }
}
