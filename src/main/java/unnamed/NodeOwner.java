package unnamed;

/**
 * A node the composition builds the UI from (ComposeUiNode); LayoutNode is the one kind. Its
 * companion holds the factory and the property setters the composition uses.
 */
public interface NodeOwner {
    Companion COMPANION = new Companion();
    Companion companion = COMPANION;
    Companion c = COMPANION;

    /** The factory and setters of layout nodes. */
    final class Companion {
        public final NodeFactory Constructor = LayoutNode.CONSTRUCTOR;
        public final NodeSetter SetModifier = NodeSetter.SET_MODIFIER;
        public final NodeSetter SetMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
        public final NodeSetter SetCompositionLocalMap = NodeSetter.SET_LOCALS;
        public final NodeSetter SetCompositeKeyHash = NodeSetter.SET_KEY_HASH;
    }
}
