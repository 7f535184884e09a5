package unnamed;

/**
 * weight(weight, fill) for a child of a row or column: its parent data tells the row how much of
 * the space left over it takes (Lens.Weight), and with fill it takes all of its share.
 */
public final class SpacerSize extends BufferFactory<SpacerSize.Node> {
    public final float weight;
    public final boolean fill;

    public SpacerSize(float weight, boolean fill) {
        if (!(weight > 0f)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public Node create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(Node node) {
        node.weight = weight;
        node.fill = fill;
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacerSize && ((SpacerSize) other).weight == weight && ((SpacerSize) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }

    public static final class Node extends ModifierNode implements ModifierNode.ParentData {
        public float weight;
        public boolean fill;

        @Override
        public Object modifyParentData(Density density, Object parentData) {
            return new Lens.Weight(weight, fill);
        }
    }
}
