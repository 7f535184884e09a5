package unnamed;

/** Reads a composition local as a modifier node sees it: from the locals its layout node was composed under. */
public final class NodeLocals {
    private NodeLocals() {
    }

    public static Object read(ModifierNode node, Object local) {
        return currentValueOf(node, local);
    }

    /** The local's value where the node's layout node was composed; its default when that is unknown. */
    public static Object currentValueOf(ModifierNode node, Object local) {
        Object map = node.isAttached ? node.requireLayoutNode().compositionLocalMap : null;
        return Composer.readLocal(map instanceof PersistentMap ? (PersistentMap) map : PersistentMap.EMPTY2, (AbstractStateFactory) local);
    }
}
