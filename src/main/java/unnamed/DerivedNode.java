package unnamed;

/** A state record that holds only its snapshot id (the default a record derives). */
public final class DerivedNode extends LongNode {
    public DerivedNode(long id) {
        super(id);
    }

    @Override
    public void link(LongNode other) {
        this.value = other.value;
    }
}
