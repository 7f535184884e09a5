package unnamed;

/** Helper of the primitive array builders under the name the byte array serializer calls. */
public final class ArrayBuilderBase {
    private ArrayBuilderBase() {
    }

    /** Makes room for one more element. */
    public static void ensureCapacityDefault(Counter builder) {
        Counter.increment(builder);
    }
}
