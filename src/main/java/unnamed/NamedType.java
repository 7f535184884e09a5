/*
 * Describes a type by name whose isResolved is always true, with equality by structure: another
 * NamedType is equal when the serial names, the type-parameter descriptors and each element's name
 * and annotations match in order.
 */
package unnamed;

import java.util.Arrays;

public final class NamedType extends GeneratedSerialDescriptor {
    public final boolean ready;

    public NamedType(String name, GeneratedSerialization reference) {
        super(name, reference, 1);
        this.ready = true;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof NamedType) {
            Descriptor descriptor = (Descriptor) object;
            if (this.serialName.equals(descriptor.name())) {
                NamedType defaultSerialDescriptor = (NamedType) object;
                // ready is set in the constructor, so this holds for any constructed NamedType;
                // Arrays.equals compares the type-parameter arrays element by element.
                if (defaultSerialDescriptor.ready && Arrays.equals((Descriptor[]) this.typeParameterDescriptors.getValue(), (Descriptor[]) defaultSerialDescriptor.typeParameterDescriptors.getValue())) {
                    int elementsCount = descriptor.elementsCount();
                    // The local count comes from this instance's field while the other side's
                    // comes from its elementsCount method.
                    int i = this.elementsCount;
                    if (i == elementsCount) {
                        // Only names and annotations are compared per index, so elements that
                        // differ in anything else still count as equal.
                        for (int i2 = 0; i2 < i; i2++) {
                            if (!ObjectsUtil.areEqual(getElementDescriptor(i2).name(), descriptor.getElementDescriptor(i2).name()) || !ObjectsUtil.areEqual(getElementDescriptor(i2).annotations(), descriptor.getElementDescriptor(i2).annotations())) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean isResolved() {
        return this.ready;
    }

    @Override
    public final int hashCode() {
        // The int product wraps on overflow; a superclass hash of 7 gives 217.
        return super.hashCode() * 31;
    }
}
