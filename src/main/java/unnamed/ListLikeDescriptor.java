package unnamed;

/** Descriptor of a list: one element slot, named by its index, holding the element descriptor. */
public abstract class ListLikeDescriptor implements Descriptor {
    public final Descriptor elementDescriptor;

    public ListLikeDescriptor(Descriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public final Object getKind() {
        return StructureKind.LIST;
    }

    @Override
    public final int getElementsCount() {
        return 1;
    }

    @Override
    public final String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public final int getElementIndex(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public final Descriptor getElementDescriptor(int index) {
        return elementDescriptor;
    }

    @Override
    public final boolean isElementOptional(int index) {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListLikeDescriptor && ((ListLikeDescriptor) other).elementDescriptor.equals(elementDescriptor)
                && ((ListLikeDescriptor) other).getSerialName().equals(getSerialName());
    }

    @Override
    public int hashCode() {
        return elementDescriptor.hashCode() * 31 + getSerialName().hashCode();
    }

    @Override
    public String toString() {
        return getSerialName() + "(" + elementDescriptor + ")";
    }
}
