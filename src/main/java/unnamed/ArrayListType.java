/*
 * Describes a list type over one element descriptor and reports the Kotlin ArrayList class name.
 */
package unnamed;

public final class ArrayListType extends ListDescriptorBase {
    public ArrayListType(Descriptor elementDescriptor) {
        super(elementDescriptor);
    }

    @Override
    public final String typeName() {
        return "kotlin.collections.ArrayList";
    }
}
