package unnamed;

/**
 * A generated class serializer that names its element serializers childSerializers and writes
 * through the {@link StructureEncoder} encoder.
 */
public interface GeneratedSerializer extends NestedSerializer {
    @Override
    KSerializer[] childSerializers();

    @Override
    default KSerializer[] children() {
        return childSerializers();
    }

    void serialize(StructureEncoder encoder, Object value);

    @Override
    default void serialize(WriterBuffer encoder, Object value) {
        serialize((StructureEncoder) encoder, value);
    }
}
