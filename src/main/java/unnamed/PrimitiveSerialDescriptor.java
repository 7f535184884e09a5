package unnamed;

/** The primitive descriptor under the name some serializers construct it by. */
public final class PrimitiveSerialDescriptor extends PrimitiveDescriptor {
    public PrimitiveSerialDescriptor(String serialName, PrimitiveKind kind) {
        super(serialName, kind);
    }
}
