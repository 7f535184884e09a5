package unnamed;

/**
 * A generated class serializer that names its element serializers childSerializers and writes
 * through the {@link od3} encoder.
 */
public interface GeneratedSerializer extends NestedSerializer {
    @Override
    KSerializer[] childSerializers();

    @Override
    default KSerializer[] children() {
        return childSerializers();
    }

    void serialize(od3 encoder, Object value);

    @Override
    default void serialize(WriterBuffer encoder, Object value) {
        serialize((od3) encoder, value);
    }
}
