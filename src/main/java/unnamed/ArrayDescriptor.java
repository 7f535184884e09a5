/*
 * Describes an array of the given element type; its name is the element's serial name with "Array"
 * appended, so Foo gives FooArray.
 */
package unnamed;

public final class ArrayDescriptor extends ListLikeDescriptor {
    public final String serialName;

    public ArrayDescriptor(Descriptor descriptor) {
        super(descriptor);
        descriptor.getClass();
        this.serialName = descriptor.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }
}
