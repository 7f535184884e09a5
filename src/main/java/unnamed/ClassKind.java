package unnamed;

/** Holder of the CLASS kind that generated class descriptors report. */
public final class ClassKind {
    public static final StructureKind INSTANCE = StructureKind.CLASS;

    private ClassKind() {
    }
}
