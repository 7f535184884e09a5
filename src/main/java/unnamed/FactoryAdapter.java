/*
 * Element that creates and updates FactoryNode instances carrying a callback. create builds a
 * fresh node, and update writes the current callback into an existing node so that node can be
 * reused.
 */
package unnamed;

 final class FactoryAdapter extends BufferFactory {
    public final Callback0 factory;

    @Override
    public final ModifierNode create() {
        FactoryNode node = new FactoryNode();
        node.factory = factory;
        return (ModifierNode) node;
    }

    @Override
    public final void update(ModifierNode node) {
        ((FactoryNode) node).factory = this.factory;
    }

    @Override
    public final boolean equals(Object value) {
        if (this == value) {
            return true;
        } else if (!(value instanceof FactoryAdapter)) {
            return false;
        } else {
            // Equality is by callback identity, so two adapters are equal only when they hold the
            // same callback instance; hashCode agrees with this.
            return factory == ((FactoryAdapter) value).factory;
        }
    }

    @Override
    public final int hashCode() {
        return factory.hashCode();
    }

    public FactoryAdapter(Callback0 factory) {
        this.factory = factory;
    }

}
