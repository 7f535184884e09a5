package unnamed;

/** The serializers module of a Json instance (SerializersModule); EMPTY has none. */
public final class z92 {
    public static final z92 EMPTY = new z92();
}
