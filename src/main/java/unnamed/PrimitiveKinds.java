package unnamed;

/** Holder of the primitive kinds under the name some serializers use. */
public final class PrimitiveKinds {
    public static final PrimitiveKind LONG = PrimitiveKind.LONG;
    public static final PrimitiveKind INT = PrimitiveKind.INT;
    public static final PrimitiveKind STRING = PrimitiveKind.STRING;

    private PrimitiveKinds() {
    }
}
