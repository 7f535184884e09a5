package unnamed;

import java.util.List;

/** A descriptor built from a {@link SerialBuilder}: given kind, the builder's elements. */
public final class SerialDescriptorImpl implements Descriptor {
    public final String serialName;
    public final SerialKinds kind;
    public final int elementsCount;
    public final List typeParameters;
    public final SerialBuilder builder;

    public SerialDescriptorImpl(String serialName, SerialKinds kind, int elementsCount, List typeParameters, SerialBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        this.builder = builder;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public Object getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        return elementsCount;
    }

    @Override
    public String getElementName(int index) {
        return (String) builder.elements.get(index);
    }

    @Override
    public int getElementIndex(String name) {
        int index = builder.elements.indexOf(name);
        return index >= 0 ? index : -3;
    }

    @Override
    public Descriptor getElementDescriptor(int index) {
        return (Descriptor) builder.elementDescriptors.get(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return Boolean.TRUE.equals(builder.optional.get(index));
    }

    @Override
    public String toString() {
        return serialName + builder.elements;
    }
}
