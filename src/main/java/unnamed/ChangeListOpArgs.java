package unnamed;

/** The object arguments a change list operation runs with. */
public final class ChangeListOpArgs {
    public final Object[] objects;

    public ChangeListOpArgs(Object... objects) {
        this.objects = objects;
    }

    public Object d(int index) {
        return objects[index];
    }
}
