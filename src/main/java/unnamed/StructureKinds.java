package unnamed;

/** Holder of the LIST kind, as the list descriptors read it. */
public final class StructureKinds {
    public static final StructureKind LIST = StructureKind.LIST;
    public static final StructureKind MAP = StructureKind.MAP;

    private StructureKinds() {
    }
}
