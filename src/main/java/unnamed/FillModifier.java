package unnamed;

/**
 * Makes its content fill a fraction of the incoming maximum width, height or both
 * (fillMaxWidth / fillMaxHeight / fillMaxSize). direction: 0 vertical, 1 horizontal, 2 both.
 */
public final class FillModifier extends BufferFactory<FillModifier.Node> {
    public final int direction;
    public final float fraction;

    public FillModifier(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    public static FillModifier width(float fraction) {
        return new FillModifier(1, fraction);
    }

    public static FillModifier height(float fraction) {
        return new FillModifier(0, fraction);
    }

    public static FillModifier size(float fraction) {
        return new FillModifier(2, fraction);
    }

    @Override
    public Node create() {
        Node node = new Node();
        node.direction = direction;
        node.fraction = fraction;
        return node;
    }

    @Override
    public void update(Node node) {
        node.direction = direction;
        node.fraction = fraction;
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillModifier && ((FillModifier) other).direction == direction && ((FillModifier) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }

    /** The node that measures its content at the filled size. */
    public static final class Node extends ModifierNode implements ModifierNode.Layout {
        public int direction;
        public float fraction;

        @Override
        public MeasureResult measure(LazyMeasureScope scope, Measurable measurable, long constraints) {
            int minWidth = Constraints.minWidth(constraints);
            int maxWidth = Constraints.maxWidth(constraints);
            int minHeight = Constraints.minHeight(constraints);
            int maxHeight = Constraints.maxHeight(constraints);
            if (direction != 0 && maxWidth != Constraints.Infinity) {
                int width = Math.max(minWidth, Math.min(maxWidth, Math.round(maxWidth * fraction)));
                minWidth = width;
                maxWidth = width;
            }
            if (direction != 1 && maxHeight != Constraints.Infinity) {
                int height = Math.max(minHeight, Math.min(maxHeight, Math.round(maxHeight * fraction)));
                minHeight = height;
                maxHeight = height;
            }
            PlaceableResult placeable = measurable.measure(Constraints.make(minWidth, maxWidth, minHeight, maxHeight));
            return scope.layout(placeable.width, placeable.height, ArrangementSpec.EMPTY, SizeModifiers.placeAtOrigin(placeable));
        }
    }
}
