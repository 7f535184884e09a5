package unnamed;

/** Serializer of an enum, written as the name of its constant. */
public class EnumSerializer implements KSerializer {
    public final Object[] values;
    public final Descriptor descriptor;

    public EnumSerializer(String serialName, Object[] values) {
        this.values = values;
        this.descriptor = new EnumDescriptor(serialName, values);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index = decoder.decodeEnum(descriptor);
        if (index < 0 || index >= values.length) {
            throw new SerializationException(index + " is not among valid " + descriptor.getSerialName() + " enum values, values size is " + values.length);
        }
        return values[index];
    }

    @Override
    public final void serialize(WriterBuffer encoder, Object value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                encoder.encodeEnum(descriptor, i);
                return;
            }
        }
        throw new SerializationException(value + " is not a valid enum " + descriptor.getSerialName());
    }

    @Override
    public String toString() {
        return "EnumSerializer<" + descriptor.getSerialName() + ">";
    }

    /** Descriptor of an enum: one element per constant, named by the constant. */
    static final class EnumDescriptor implements Descriptor {
        final String serialName;
        final String[] names;

        EnumDescriptor(String serialName, Object[] values) {
            this.serialName = serialName;
            this.names = new String[values.length];
            for (int i = 0; i < values.length; i++) {
                names[i] = ((Enum) values[i]).name();
            }
        }

        @Override
        public String getSerialName() {
            return serialName;
        }

        @Override
        public Object getKind() {
            return SerialKinds.ENUM;
        }

        @Override
        public int getElementsCount() {
            return names.length;
        }

        @Override
        public String getElementName(int index) {
            return names[index];
        }

        @Override
        public int getElementIndex(String name) {
            for (int i = 0; i < names.length; i++) {
                if (names[i].equals(name)) {
                    return i;
                }
            }
            return -3;
        }

        @Override
        public Descriptor getElementDescriptor(int index) {
            return this;
        }

        @Override
        public boolean isElementOptional(int index) {
            return false;
        }
    }
}
