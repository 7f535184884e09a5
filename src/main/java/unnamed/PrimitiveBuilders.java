package unnamed;

/** Helper of the primitive array builders under the name the char array serializer calls. */
public final class PrimitiveBuilders {
    private PrimitiveBuilders() {
    }

    /** Makes room for one more element. */
    public static void ensureRoom(Counter builder) {
        Counter.increment(builder);
    }
}
