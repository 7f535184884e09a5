package unnamed;

/**
 * minimumInteractiveComponentSize: a clickable is given at least 48dp each way (within the
 * constraints) and its content is centred in that space.
 */
public final class Surface2 extends BufferFactory<Surface2.Node> {
    public static final Surface2 INSTANCE = new Surface2();

    private Surface2() {
    }

    @Override
    public Node create() {
        return new Node();
    }

    @Override
    public void update(Node node) {
    }

    @Override
    public boolean equals(Object other) {
        return other == this;
    }

    @Override
    public int hashCode() {
        return 48;
    }

    public static final class Node extends ModifierNode implements ModifierNode.Layout {
        @Override
        public MeasureResult measure(LazyMeasureScope scope, Measurable measurable, long constraints) {
            PlaceableResult placeable = measurable.measure(constraints);
            int min = scope.roundToPx(48f);
            int width = Constraints.constrainWidth(constraints, Math.max(placeable.width, min));
            int height = Constraints.constrainHeight(constraints, Math.max(placeable.height, min));
            return scope.layout(width, height, ArrangementSpec.EMPTY, SizeModifiers.at(placeable,
                    Math.round((width - placeable.width) / 2f), Math.round((height - placeable.height) / 2f)));
        }
    }
}
