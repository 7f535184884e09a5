package unnamed;

import kotlin.Unit;

/**
 * Sets one property of a layout node from the composition (the ComposeUiNode setters): kind 0
 * the modifier, 1 the measure policy, 2 the composition locals, 3 the composite key hash.
 */
public final class NodeSetter implements SuspendFunction2 {
    public static final NodeSetter SET_MODIFIER = new NodeSetter((byte) 0);
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter((byte) 1);
    public static final NodeSetter SET_LOCALS = new NodeSetter((byte) 2);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter((byte) 3);

    public final byte kind;

    public NodeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object node, Object value) {
        LayoutNode layoutNode = (LayoutNode) node;
        switch (kind) {
            case 0:
                layoutNode.setModifier((ContextElementBase) value);
                break;
            case 1:
                layoutNode.setMeasurePolicy(value);
                break;
            case 2:
                // Density and layout direction come from the owner the node is attached to.
                layoutNode.compositionLocalMap = value;
                break;
            default:
                layoutNode.setCompositeKeyHash((Integer) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
