package unnamed;

/**
 * Gives a child of a row or column a share of the space left over (Modifier.weight): the share
 * is weight over the sum of weights; with fill the child must take all of it.
 */
public class WeightModifier extends BufferFactory<WeightModifier.Node> {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        if (!(weight > 0f)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public Node create() {
        Node node = new Node();
        node.data = new Lens.Weight(weight, fill);
        return node;
    }

    @Override
    public void update(Node node) {
        node.data = new Lens.Weight(weight, fill);
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightModifier && ((WeightModifier) other).weight == weight && ((WeightModifier) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }

    /** Hands its row or column the weight. */
    public static final class Node extends ModifierNode implements ModifierNode.ParentData {
        public Lens.Weight data;

        @Override
        public Object modifyParentData(Density density, Object parentData) {
            return data;
        }
    }
}
