package unnamed;

/** wrapContentSize: the content is measured without the incoming minimums and centred in the space. */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static Modifier wrapContent(ContextElementBase modifier) {
        return Modifier.concat(modifier, WrapElement.INSTANCE);
    }

    public static final class WrapElement extends BufferFactory<WrapNode> {
        static final WrapElement INSTANCE = new WrapElement();

        @Override
        public WrapNode create() {
            return new WrapNode();
        }

        @Override
        public void update(WrapNode node) {
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof WrapElement;
        }

        @Override
        public int hashCode() {
            return 17;
        }
    }

    public static final class WrapNode extends ModifierNode implements ModifierNode.Layout {
        @Override
        public MeasureResult measure(LazyMeasureScope scope, Measurable measurable, long constraints) {
            PlaceableResult placeable = measurable.measure(
                    Constraints.make(0, Constraints.maxWidth(constraints), 0, Constraints.maxHeight(constraints)));
            int width = Constraints.constrainWidth(constraints, placeable.width);
            int height = Constraints.constrainHeight(constraints, placeable.height);
            return scope.layout(width, height, ArrangementSpec.EMPTY, SizeModifiers.at(placeable,
                    Math.round((width - placeable.width) / 2f), Math.round((height - placeable.height) / 2f)));
        }
    }
}
