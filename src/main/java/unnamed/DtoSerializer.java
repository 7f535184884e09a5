package unnamed;

/**
 * Serializer of a plain data class of the chat and login code: one element per JSON key, in the
 * order given; a name ending in '?' marks an optional element. Decoding collects the element values
 * (an absent or null optional one stays null) and passes them with the bit mask of those present
 * to create; encoding writes values(), leaving out optional elements that are null.
 */
public abstract class DtoSerializer implements NestedSerializer {
    private final GeneratedSerialDescriptor descriptor;
    private final KSerializer[] children;
    private int required;

    protected DtoSerializer(String serialName, String[] names, KSerializer... children) {
        this.children = children;
        descriptor = new GeneratedSerialDescriptor(serialName, this, names.length);
        for (int i = 0; i < names.length; i++) {
            boolean optional = names[i].endsWith("?");
            descriptor.addElement(optional ? names[i].substring(0, names[i].length() - 1) : names[i], optional);
            required |= optional ? 0 : 1 << i;
        }
    }

    /** Builds the object from the element values; bit i of seen is set when element i was present. */
    protected abstract Object create(Object[] values, int seen);

    /** The element values of value, in element order. */
    protected abstract Object[] values(Object value);

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return children;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ReaderBuffer reader = decoder.decodeObject(descriptor);
        Object[] values = new Object[children.length];
        int seen = 0;
        for (int index; (index = reader.decodeElementIndex(descriptor)) != -1; ) {
            if (index < 0 || index >= values.length) {
                ThrowHelpers.unknownIndex(index);
            }
            values[index] = reader.decodeNullableSerializableElement(descriptor, index, children[index], values[index]);
            seen |= values[index] != null ? 1 << index : 0;
        }
        reader.endStructure(descriptor);
        if ((seen & required) != required) {
            CodecUtil2.throwMissingFields(seen, required, descriptor);
        }
        return create(values, seen);
    }

    @Override
    public final void serialize(WriterBuffer encoder, Object value) {
        Object[] values = values(value);
        WriterBuffer writer = encoder.beginStructure(descriptor);
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                writer.encodeSerializableElement(descriptor, i, children[i], values[i]);
            } else if ((required & 1 << i) != 0 || writer.shouldEncodeElementDefault(descriptor)) {
                writer.encodeNullableSerializableElement(descriptor, i, children[i], null);
            }
        }
        writer.endStructure(descriptor);
    }

    /**
     * A serializer of an object of which only the element key is read: decoding gives its value,
     * or null when absent; encoding writes an object holding just that element.
     */
    public static DtoSerializer field(String key, KSerializer child) {
        return new DtoSerializer("app.brix.streaming.Field." + key, new String[]{key + "?"}, child) {
            @Override
            protected Object create(Object[] values, int seen) {
                return values[0];
            }

            @Override
            protected Object[] values(Object value) {
                return new Object[]{value};
            }
        };
    }

    /** values[i] as a string, or "" when absent. */
    protected static String text(Object[] values, int i) {
        return values[i] == null ? "" : (String) values[i];
    }

    /** values[i] as a long, or 0 when absent. */
    protected static long number(Object[] values, int i) {
        return values[i] == null ? 0L : ((Number) values[i]).longValue();
    }
}
