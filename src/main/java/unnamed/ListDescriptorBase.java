package unnamed;

/** A list descriptor whose serial name is its collection type name. */
public abstract class ListDescriptorBase extends ListLikeDescriptor {
    public ListDescriptorBase(Descriptor elementDescriptor) {
        super(elementDescriptor);
    }

    public abstract String typeName();

    @Override
    public String getSerialName() {
        return typeName();
    }
}
