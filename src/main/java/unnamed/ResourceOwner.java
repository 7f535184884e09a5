package unnamed;

/** Owns resources that can be walked one by one: visit is called with each. */
public abstract class ResourceOwner {
    public abstract void visit(Object element);
}
