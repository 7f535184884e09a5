package unnamed;

/** The pointerInput modifier: runs a handler with the events that reach the node. */
public final class PointerInputModifiers {
    private PointerInputModifiers() {
    }

    public static Modifier pointerInput(ContextElementBase modifier, Object key, PointerInputEventHandler handler) {
        return Modifier.concat(modifier, new Element(key, handler));
    }

    /** The element: a new key or handler restarts the handler. */
    public static final class Element extends BufferFactory<PointerInputNode> {
        public final Object key;
        public final PointerInputEventHandler handler;

        public Element(Object key, PointerInputEventHandler handler) {
            this.key = key;
            this.handler = handler;
        }

        @Override
        public PointerInputNode create() {
            return new PointerInputNode(key, handler);
        }

        @Override
        public void update(PointerInputNode node) {
            if (!Checks.areEqual(node.key, key) || node.pointerInputEventHandler != handler) {
                node.resetPointerInputHandler();
            }
            node.key = key;
            node.pointerInputEventHandler = handler;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && Checks.areEqual(((Element) other).key, key) && ((Element) other).handler == handler;
        }

        @Override
        public int hashCode() {
            return (key == null ? 0 : key.hashCode()) * 31 + System.identityHashCode(handler);
        }
    }
}
