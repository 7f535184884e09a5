/*
 * Modifier element that builds an ActionNode carrying the owner and action, and copies them onto
 * an existing node on update. Equality and hashing use only the owner's identity and the key, so
 * two elements that differ only in action compare equal.
 */
package unnamed;

final class ActionElement extends BufferFactory {
    public final Brush owner;
    public final SuspendFunction2 action;
    public final Object key;

    public ActionElement(Brush owner, SuspendFunction2 action, Object key) {
        this.owner = owner;
        this.action = action;
        this.key = key;
    }

    @Override
    public final ModifierNode create() {
        ActionNode node = new ActionNode();
        node.owner = this.owner;
        node.action = this.action;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        ActionNode actionNode = (ActionNode) node;
        actionNode.owner = this.owner;
        actionNode.action = this.action;
    }

    @Override
    public final boolean equals(Object obj) {

        // Owner is compared by reference, key by equals, and action not at all.
        return this == obj || obj != null && getClass() == obj.getClass()
                && this.owner == ((ActionElement) obj).owner && this.key.equals(((ActionElement) obj).key);
    }

    @Override
    public final int hashCode() {
        // Combines the key hash with the owner hash multiplied by 31.
        return this.key.hashCode() + BitUtil.combine(this.owner.hashCode() * 31, 31, false);
    }
}
