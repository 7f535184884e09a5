package unnamed;

/** The node that carries the data of a text context menu; getValue gives it. */
public final class MenuDataNode implements ValueProvider {
    public final Object data;

    public MenuDataNode(Object data) {
        this.data = data;
    }

    @Override
    public Object getValue() {
        return data;
    }
}
