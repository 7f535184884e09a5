package unnamed;

/** The object arguments a change list operation runs with. */
public final class OperationArguments {
    public final Object[] objects;

    public OperationArguments(Object... objects) {
        this.objects = objects;
    }

    public Object getObject(int index) {
        return objects[index];
    }
}
