package unnamed;

/**
 * The node type the composer emits through the applier (Compose's ComposeUiNode): the layout node
 * implements it. instance is its companion, and disposableEffect the DisposableEffect composable.
 */
public interface ComposeRuntime {
    Object instance = new Object();

    static void disposableEffect(Object key, Callback0 effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    /**
     * selectable(selected, interactionSource, indication, enabled, role, onClick): a press
     * released inside calls onClick; the semantics tell whether it is selected, and its role.
     */
    static Modifier selectable(ContextElementBase modifier, boolean selected, Object interactionSource, Object indication,
            boolean enabled, ClickableHandler role, Content onClick) {
        return Modifier.concat(modifier, new SelectableElement(selected, enabled, role, onClick));
    }

    /** The element of selectable. */
    final class SelectableElement extends BufferFactory<SelectableNode> {
        public final boolean selected;
        public final boolean enabled;
        public final ClickableHandler role;
        public final Content onClick;

        public SelectableElement(boolean selected, boolean enabled, ClickableHandler role, Content onClick) {
            this.selected = selected;
            this.enabled = enabled;
            this.role = role;
            this.onClick = onClick;
        }

        @Override
        public SelectableNode create() {
            SelectableNode node = new SelectableNode(onClick);
            update(node);
            return node;
        }

        @Override
        public void update(SelectableNode node) {
            node.selected = selected;
            node.update(null, null, false, enabled, null, role, onClick);
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof SelectableElement)) {
                return false;
            }
            SelectableElement e = (SelectableElement) other;
            return e.selected == selected && e.enabled == enabled && java.util.Objects.equals(e.role, role) && e.onClick == onClick;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(selected, enabled, role, System.identityHashCode(onClick));
        }
    }

    /** A clickable node that also tells whether it is selected. */
    final class SelectableNode extends BaseNode {
        public boolean selected;

        public SelectableNode(Object onClick) {
            super(onClick, null);
        }

        @Override
        public void applySemantics(java.util.Map<String, Object> properties) {
            super.applySemantics(properties);
            properties.put(SELECTED, selected);
        }
    }
}
