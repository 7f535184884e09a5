package unnamed;

/** The object arguments a change list operation runs with. */
public final class gy0 {
    public final Object[] objects;

    public gy0(Object... objects) {
        this.objects = objects;
    }

    public Object d(int index) {
        return objects[index];
    }
}
